/*
 * Data-class event pairing a recommendation headline with an index that defaults to -1.
 */
package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.network.model.RecommendationHeadline

data class RecommendHeadlineEvent(var headline : RecommendationHeadline? = null,
                                  var index: Int = -1)
