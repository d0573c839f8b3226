/*
 * Drives the home tab: it loads paged article headlines and a recommendation list through
 * HomeModel, shows an unread-alert badge, and routes the search, alert and scan buttons to other
 * screens. HomeModel reports each result to onDataSuccess with an int flag. Headline and
 * recommendation results update adapters directly, while statistics, notifications and alerts pass
 * through a Handler whose callback updates state and views. The inflated view is cached in
 * fragmentView, so one-time setup happens only on the first onCreateView. EventBus sticky events
 * patch single list items or trigger alert and article reloads.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jhonjson.dialoglib.MiddleListDialog;
import com.jhonjson.dialoglib.interfaces.OnClickPositionListener;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AlertAck;
import com.fenmefen.tumourhelper.bean.MainNews;
import com.fenmefen.tumourhelper.bean.StatisticsBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.eventbus.ArticleEvent;
import com.fenmefen.tumourhelper.eventbus.ArticleHeadlineEvent;
import com.fenmefen.tumourhelper.eventbus.RecommendHeadlineEvent;
import com.fenmefen.tumourhelper.eventbus.UpdateAlertEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.AlertsActivity;
import com.fenmefen.tumourhelper.main.activity.BiUtilitesScanActivity;
import com.fenmefen.tumourhelper.main.activity.CameraActivity;
import com.fenmefen.tumourhelper.main.activity.CaptureActivity2;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.model.HomeModel;
import com.fenmefen.tumourhelper.ui.adapter.ArticleHeadlineAdapter;
import com.fenmefen.tumourhelper.ui.adapter.RecommendationAdapter;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.CountDownTimer;
import com.fenmefen.v7.SearchActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements IInternetDataListener, View.OnClickListener {

    @BindView(R.id.rv_recommendations)
    RecyclerView rvRecommend;
    @BindView(R.id.rv_articles)
    RecyclerView rvArticles;
    @BindView(R.id.btnSearch)
    LinearLayout btnSearch;
    @BindView(R.id.btnScan)
    ImageView btnScan;
    @BindView(R.id.btnAlerts)
    ImageView btnAlerts;
    @BindView(R.id.tvAlertCount)
    TextView tvAlertCount;
    @BindView(R.id.nestedView)
    NestedScrollView nestedScrollView;
    /**
     * Set in onAttach by casting the context, so the fragment must be attached to a MainActivity
     * or the cast throws ClassCastException.
     */
    private MainActivity activity;
    private RecommendationAdapter recommendationAdapter;
    private ArticleHeadlineAdapter articleHeadlineAdapter;
    private ACache mCache;
    /**
     * Checked together with the isFirstRun cache flag in initViews to decide whether the loading
     * dialog shows during setup.
     */
    private boolean isLoaded;
    private LayoutInflater mInflater;
    /**
     * Shared instance handed out by newInstance; because it is static, it outlives any single
     * activity.
     */
    private static HomeFragment fragment;
    private MainNews mainNews;
    private ProgressDialog progressDialog;
    private HomeModel model;
    private int viewPosition;
    private int updateIndex;
    private List<WorkResultBean> mNotificationList;
    /**
     * Cached root view. Non-null means the one-time setup in onCreateView has run and the receiver
     * is registered, which onDestroy relies on.
     */
    private View fragmentView;
    /**
     * hasMore turns false once a headline page comes back null or empty, and then stops paging.
     * loadNextPageEnable is a throttle: scrolling clears it and the timer sets it again.
     */
    private boolean hasMore = true, loadNextPageEnable = true;
    /**
     * Current headline page, starting at 1. It is incremented before each next-page request and
     * passed to the adapter with each result.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    /**
     * These flag values serve both as HomeModel result flags in onDataSuccess and as Handler
     * message codes, so one number identifies a result on both paths.
     */
    private final int GET_STATISTIC = 3;
    private final int GET_NOTIFICATION = 4;
    private final int NEWS = 10;
    private final int ALERTS = 11;
    private int lastVisibleItem = 0;
    /**
     * Throttle for infinite scroll: only onFinish re-enables next-page loading, so a scroll can
     * start a new page request only after the timer started by the previous one has finished.
     */
    private CountDownTimer timer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            loadNextPageEnable = true;
        }
    };

    private StatisticsBean mStatistics;


    /**
     * Returns the static shared fragment, creating it on the first call; every later call, on any
     * instance, returns that same object.
     */
    public HomeFragment newInstance() {
        if (fragment == null)
            fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration covers the first view; onViewCreated registers again only after
        // onDestroyView has unregistered.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First-time setup only. Later calls reuse the same view, model, adapters and receiver
        // registration, and skip the first data requests.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_main, container, false);
            Log.i("HomeFragment", "onCreateView!");
            mCache = ACache.get();
            model = new HomeModel(activity);
            model.setInternetDataListener(this);
            // The model reports back through the listener set on the line above, so the listener
            // is attached before this first page request.
            model.getHomePageNews(page);
            ButterKnife.bind(this, fragmentView);
            mInflater = LayoutInflater.from(requireActivity());
            // Registered on the activity rather than the fragment; onDestroy unregisters it under
            // the same fragmentView check.
            activity.registerReceiver(receiver, filter);
            Log.i("HomeFragment", "start");
            btnScan.setOnClickListener(this);
            btnAlerts.setOnClickListener(this);
            initViews();
            // Sends the statistic, doctor-verify and notification requests once, through the
            // handler's message queue.
            handler.post(runnable);
        }
        // A reused view may still be attached to its previous container. An Android view can have
        // only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) fragmentView.getParent();
        if (parent != null) {
            parent.removeView(fragmentView);
        }
        // Unlike the one-time requests above, alerts are re-requested on every view creation, so
        // the badge refreshes when the tab comes back.
        model.getAlerts();
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initViews() {
        // Defaults to true when the key is missing, so the loading dialog can show on the very
        // first launch. The flag is stored as false at the end of this method.
        boolean isFirestRun = mCache.getAsBoolean("isFirstRun", true);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在读取中");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        if (!isLoaded && isFirestRun) {
            progressDialog.show();
        }
        btnAlerts.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(requireActivity().getDrawable(R.drawable.divider));
        articleHeadlineAdapter = new ArticleHeadlineAdapter(requireContext());
        recommendationAdapter = new RecommendationAdapter(requireContext());
        rvArticles.setAdapter(articleHeadlineAdapter);
        rvRecommend.setAdapter(recommendationAdapter);
        rvRecommend.setLayoutManager(new LinearLayoutManager(requireContext()));
        layoutManager = new LinearLayoutManager(requireContext());
        rvArticles.setLayoutManager(layoutManager);
        rvArticles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Bottom detection uses the scroll view's last child. For example, with content 3000
            // px tall and a viewport 1000 px tall, a downward scroll that reaches scrollY 2000 or
            // more counts as the end.
            if (view.getChildAt(view.getChildCount() - 1) != null) {
                if (scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()) &&
                        scrollY > oldScrollY) {
                    // When loading is allowed and more pages exist, the page is bumped, the
                    // request sent, the spinner shown, and further loads blocked until the timer
                    // finishes. With no more pages, every downward scroll at the bottom shows the
                    // no-more-articles toast.
                    if (loadNextPageEnable && hasMore) {
                        page++;
                        model.getHomePageNews(page);
                        progressDialog.show();
                        loadNextPageEnable = false;
                        timer.start();
                    } else if (!hasMore) {
                        Toast.makeText(requireContext(), "没有更多文章了", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Stored after the first setup, so later launches do not show the loading dialog during
        // setup.
        mCache.put("isFirstRun", Boolean.valueOf(false));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDataSuccess(Object response, int flag) {
        // Dispatches on the flag; flags with no matching case are ignored.
        switch (flag) {
            case GET_STATISTIC:
                mStatistics = (StatisticsBean) response;
                handler.sendEmptyMessage(GET_STATISTIC);
                break;
            case GET_NOTIFICATION:
                // Unchecked cast: the model must deliver a List of WorkResultBean for this flag.
                mNotificationList = (List<WorkResultBean>) response;
                handler.sendEmptyMessage(GET_NOTIFICATION);
                break;
            case ALERTS:
                AlertAck ack = (AlertAck) response;
                // The alert result travels in msg.obj, and the handler reads it from there instead
                // of from a field.
                Message message = new Message();
                message.what = ALERTS;
                message.obj = ack;
                handler.sendMessage(message);
                break;
            case 13:
                // a page of article headlines
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                List articleHeadlineList = (List) response;
                // A null or empty page ends paging by clearing hasMore. An empty list is still
                // passed to the adapter below, while a null one is not.
                if (articleHeadlineList == null || articleHeadlineList.isEmpty()) {
                    hasMore = false;
                    Toast.makeText(requireContext(), "没有更多文章了", Toast.LENGTH_SHORT).show();
                }
                if (response != null) {
                    articleHeadlineAdapter.update(page, articleHeadlineList);
                }
                break;
            case 14:
                // recommendations list
                List recommendationList = (List) response;
                recommendationAdapter.update(recommendationList);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAlerts:
                startActivity(new Intent(getActivity(), AlertsActivity.class));
                break;
            case R.id.btnSearch:
                startActivity(new Intent(requireActivity(), SearchActivity.class));
                break;
            case R.id.btnScan:
                // Without camera permission, the request is made with code 0, and a grant then
                // opens BiUtilitesScanActivity directly. If permission is already granted, the
                // two-option scan dialog is shown instead.
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                } else {
                    showScanDialog();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Matches the code 0 used in onClick; a denial or an empty result does nothing.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ActivityUtil.startActivity(getActivity(), BiUtilitesScanActivity.class, false);
        }
    }

    private void showScanDialog() {
        new MiddleListDialog.Builder(requireActivity())
                .addMenuListItem(new String[]{"二维码", "病历扫描"}, new OnClickPositionListener() {
                    @Override
                    public void onClickPosition(int index) {
                        // Index 0 is the QR code item and opens CaptureActivity2; the other item,
                        // medical record scan, opens CameraActivity.
                        if (index == 0) {
                            ActivityUtil.startActivity(requireActivity(),
                                    CaptureActivity2.class, false);
                        } else {
                            ActivityUtil.startActivity(requireActivity(),
                                    CameraActivity.class, false);
                        }
                    }
                })
                .show();
    }

    /**
     * Sticky subscriber: on registration EventBus delivers the latest posted event of each type.
     * All four subscribers run on the main thread because they touch adapters and views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateAlert(UpdateAlertEvent event) {
        model.getAlerts();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRecommentHeadlineEvent(RecommendHeadlineEvent event) {
        recommendationAdapter.updateItem(event.getIndex(), event.getHeadline());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onArticleHeadlineEvent(ArticleHeadlineEvent event) {
        articleHeadlineAdapter.updateItem(event.getIndex(), event.getHeadline());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onArticleEvent(ArticleEvent event) {
        // The index is stored before the fetch, and a null article id skips the request.
        updateIndex = event.getIndex();
        String id = event.getArticleId();
        if (id != null) {
            model.getArticle(id);
        }
    }

    private static final int LASTNEWS = 12;
    private static final int UPDATE_FAVORITE = 2;
    /**
     * Only logs. It is registered in onCreateView for the sync action held in filter.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("HomeFragment", "got broadcast");
        }
    };
    private IntentFilter filter = new IntentFilter("com.fenmefen.tumourhelper.sync");
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            model.getStatistic();
            model.getVerifyDoctorResult();
            model.getNotification();
        }
    };
    /**
     * Built with only a callback, so messages run on the looper of the thread that constructs the
     * fragment. Returning false lets Handler.handleMessage run afterwards as well.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case GET_STATISTIC:
                // Copies the server's phone pattern into the application only when it is non-null
                // and non-empty; otherwise the previous value is kept.
                if (mStatistics.getPhoneRegEx() != null && !mStatistics.getPhoneRegEx().isEmpty()) {
                    SettingApplication.getInstance().setPhoneRegEx(mStatistics.getPhoneRegEx());
                }
                break;
            case GET_NOTIFICATION:
                break;
            case ALERTS:
                AlertAck ack = (AlertAck) msg.obj;

                // A zero count hides the badge; any other count, for example 5, is shown as the
                // text "5".
                if (ack.getData().getAlert().getCount() == 0) {
                    tvAlertCount.setVisibility(View.GONE);
                } else {
                    tvAlertCount.setText("" + ack.getData().getAlert().getCount());
                    tvAlertCount.setVisibility(View.VISIBLE);

                }
                break;
            default:
                break;
        }
        return false;
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreate or onViewCreated; the next onViewCreated
        // registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // fragmentView is non-null only if setup ran and the receiver was registered, so this
        // check avoids unregistering a receiver that was never registered.
        if (fragmentView != null) {
            activity.unregisterReceiver(receiver);
            fragmentView = null;
        }
    }
}
