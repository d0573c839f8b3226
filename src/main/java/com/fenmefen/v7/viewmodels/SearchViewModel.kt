/*
 * Drives a search screen: it loads keyword suggestions and search history, holds the current
 * keyword, and fetches paged results for four categories (drugs, prescriptions, trials and PubMed
 * articles), each into its own LiveData. newSearch should run before the search methods, because
 * they all read the stored keyword together with the token read from the cache. Each search method
 * keeps its own next-page number in pages. On a non-success reply it retries itself, and it
 * publishes an empty SearchSpecificResult after the third failed attempt, on null data, or when
 * handling the reply throws.
 */
package com.fenmefen.v7.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenmefen.tumourhelper.bean.SuggestAck
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.Ack
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.DrugHeadline
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SearchViewModel : ViewModel() {
    private val mCache = ACache.get()
    /**
     * Read once when the view model is created, so requests from this instance never see a later
     * change to the cached entry.
     */
    private val token = mCache.getAsString("user")

    private var keyword = ""
    /**
     * Next page to request per category: index 0 drugs, 1 prescriptions, 2 trials, 3 PubMed. Each
     * starts at 1 and is replaced by the reply's nextPage after a successful search, so repeated
     * calls move forward page by page.
     */
    private var pages = arrayOf(1, 1, 1, 1)
    private var more = arrayOf(true, true, true, true)
    private var hasStarts = arrayOf(false, false, false, false)

    private val _suggestKeywords: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }
    val suggestKeywords: LiveData<List<String>> get() = _suggestKeywords

    private val _searchKeyword = MutableLiveData<String>()
    val searchKeyword: LiveData<String> get() = _searchKeyword

    private val _historyKeywords: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }
    val historyKeywords: LiveData<List<String>> get() = _historyKeywords

    fun getSuggestKeywords(keyword: String) {
        // The request runs on a new thread and its result is delivered on the main thread, where
        // setting a LiveData value is allowed. onErrorReturnItem turns a failed request into a
        // default SuggestAck, so the subscriber receives no error and that item goes through the
        // same checks as a real reply.
        LeanCloudService7.service.getSuggest(keyword)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(SuggestAck())
            .subscribe(object : Consumer<SuggestAck> {
                override fun accept(ack: SuggestAck) {
                    if (ack.success == 1 && ack.status == 0) {
                        if (ack.data != null) {
                            // An empty suggestion list is skipped, so observers keep the previous
                            // suggestions rather than being cleared.
                            if (ack.data!!.suggest.isNotEmpty()) {
                                _suggestKeywords.value = ack.data!!.suggest
                            }
                        }
                    }
                }
            })
    }

    fun getHistory() {
        Api9Repository.getSearchHistory(token)
            .subscribe(object : Consumer<Ack<List<String>>> {
                override fun accept(ack: Ack<List<String>>) {
                    if (ack.success == 1 && ack.status == 0) {
                        if (ack.data != null) {
                                // Unlike suggestions, an empty history list is still published.
                                _historyKeywords.value = ack.data
                        }
                    }
                }
            })
    }

    /**
     * This stores and publishes the keyword. It starts no request and does not reset pages or more.
     */
    fun newSearch(keyword: String) {
        this.keyword = keyword
        _searchKeyword.value = keyword
    }

    private val _drugResult = MutableLiveData<SearchSpecificResult<DrugHeadline>>()
    private val _presResult = MutableLiveData<SearchSpecificResult<PrescriptionHeadline>>()
    private val _trialResult = MutableLiveData<SearchSpecificResult<ArticleHeadline>>()
    private val _pubmedResult = MutableLiveData<SearchSpecificResult<ArticleHeadline>>()

    val drugResult: LiveData<SearchSpecificResult<DrugHeadline>> get() = _drugResult
    val presResult: LiveData<SearchSpecificResult<PrescriptionHeadline>> get() = _presResult
    val trialResult: LiveData<SearchSpecificResult<ArticleHeadline>> get() = _trialResult
    val pubmedResult: LiveData<SearchSpecificResult<ArticleHeadline>> get() = _pubmedResult

    /**
     * retry counts failed replies. A call with 0 that gets success != 1 three times in a row
     * recurses with 1, 2 and then 3, and the call with 3 publishes an empty result without sending
     * a request, so at most three requests go out.
     */
    fun searchDrugs(retry: Int = 0) {
        if (retry == 3) {
            _drugResult.value = SearchSpecificResult()
            return
        }

        Api9Repository.searchDrugsByKeyword(token, keyword, pages[0])
            .subscribe(object : Consumer<Ack<SearchSpecificResult<DrugHeadline>>> {
                override fun accept(ack: Ack<SearchSpecificResult<DrugHeadline>>) {
                    try {
                        if (ack.success == 1) {
                            // Null data with success 1 throws here and lands in the catch, which
                            // publishes an empty result. pages[0] advances only after data has
                            // been published.
                            _drugResult.value = ack.data ?: throw NullPointerException()
                            pages[0] = ack.data.nextPage
                        } else {
                            // Retries with the same keyword and page, since pages[0] was left
                            // unchanged.
                            searchDrugs(retry + 1)
                        }
                    } catch (e: Exception) {
                        _drugResult.value = SearchSpecificResult()
                    }
                }
            })
    }

    fun searchPres(retry: Int = 0, isNewSearch: Boolean = true) {
        if (retry == 3) {
            _presResult.value = SearchSpecificResult()
            return
        }

        // hasStarts[2] is set before subscribing and cleared when the reply arrives, so only a
        // call that finds it false sends a request.
        if (!hasStarts[2]) {
            hasStarts[2] = true
            Api9Repository.searchPresByKeyword(token, keyword, pages[1])
                .subscribe(object : Consumer<Ack<SearchSpecificResult<PrescriptionHeadline>>> {
                    override fun accept(ack: Ack<SearchSpecificResult<PrescriptionHeadline>>) {
                        hasStarts[2] = false
                        try {
                            if (ack.success == 1) {
                                _presResult.value = ack.data ?: throw NullPointerException()
                                pages[1] = ack.data.nextPage
                            } else {
                                // This retry runs after hasStarts[2] was cleared above, so the
                                // flag does not block it.
                                searchPres(retry + 1)
                            }
                        } catch (e: Exception) {
                            _presResult.value = SearchSpecificResult()
                        }
                    }
                })
        }
    }

    fun searchTrial(retry: Int = 0) {
        if (retry == 3) {
            _trialResult.value = SearchSpecificResult()
            return
        }

        // Same retry and paging scheme as searchDrugs, using pages[2].
        Api9Repository.searchTrialsByKeyword(token, keyword, pages[2])
            .subscribe(object : Consumer<Ack<SearchSpecificResult<ArticleHeadline>>> {
                override fun accept(ack: Ack<SearchSpecificResult<ArticleHeadline>>) {
                    try {
                        if (ack.success == 1) {
                            _trialResult.value = ack.data ?: throw NullPointerException()
                            pages[2] = ack.data.nextPage
                        } else {
                            searchTrial(retry + 1)
                        }
                    } catch (e: Exception) {
                        _trialResult.value = SearchSpecificResult()
                    }
                }
            })
    }

    fun searchPubmed(retry: Int = 0) {
        if (retry == 3) {
            _pubmedResult.value = SearchSpecificResult()
            return
        }

        // Same retry and paging scheme as searchDrugs, using pages[3].
        Api9Repository.searchArticlesByKeyword(token, keyword, pages[3])
            .subscribe(object : Consumer<Ack<SearchSpecificResult<ArticleHeadline>>> {
                override fun accept(ack: Ack<SearchSpecificResult<ArticleHeadline>>) {
                    try {
                        if (ack.success == 1) {
                            _pubmedResult.value = ack.data ?: throw NullPointerException()
                            pages[3] = ack.data.nextPage
                        } else {
                            searchPubmed(retry + 1)
                        }
                    } catch (e: Exception) {
                        _pubmedResult.value = SearchSpecificResult()
                    }
                }
            })
    }
}
