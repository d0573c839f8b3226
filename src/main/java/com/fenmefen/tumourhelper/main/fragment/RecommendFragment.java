/*
 * Shows a dialog that previews a clinical-research recommendation for one patient and, on confirm,
 * sends it as a rich message to that patient's private chat. The caller's argument bundle supplies
 * the link, the text and a PatientBean. onCreateView binds the views, reads the bundle into fields
 * and then fills the views from those fields. The confirm handler builds the message from the same
 * fields, so it relies on setData having already run.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

public class RecommendFragment extends DialogFragment {


    /**
     * Filled by the ButterKnife binding in onCreateView; these fields stay null until bind runs.
     */
    @BindView(R.id.share_avatar_iv)
    ImageView shareAvatarIv;
    @BindView(R.id.share_name_tv)
    TextView shareNameTv;
    @BindView(R.id.share_content_tv)
    TextView shareContentTv;
    /**
     * url, content and bean are read once from the arguments in setData, then reused by setView
     * and by the confirm click.
     */
    private String url;
    private String content;
    private PatientBean bean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        // Binding has to come before setView, because setView writes into the bound views.
        ButterKnife.bind(this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setData runs before setView because setView reads bean and content.
        setData();
        setView();
        return view;
    }

    private void setData() {
        Bundle bundle = getArguments();
        // Callers must use exactly these keys ("share_url", "shareContent", "patient"); a missing
        // key leaves the field null.
        url = bundle.getString("share_url");
        content = bundle.getString("shareContent");
        bean = (PatientBean) bundle.getSerializable("patient");
    }
    private void setView(){

        // An empty avatar string skips the Picasso load, so the image view keeps whatever the
        // layout gives it.
        if (!bean.getAvatar().equals(""))
            Picasso.with(getActivity())
                    .load(bean.getAvatar())
                    .into(shareAvatarIv);

        shareNameTv.setText(bean.getName());
        shareContentTv.setText(content);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.share_cancel_tv, R.id.share_confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_cancel_tv:
                dismiss();
                break;
            case R.id.share_confirm_tv:
                // The rich message carries the fixed title, content as its body, an empty image
                // address and url as its link; the extra tag marks it as a research
                // recommendation.
                RichContentMessage richMessage = RichContentMessage.obtain("推荐临床研究", content, "", url);
                richMessage.setExtra("recommend_research");
                // Addressed to the patient's uid in a private conversation.
                Message messageReq = Message.obtain(
                        bean.getPatientUid(),
                        Conversation.ConversationType.PRIVATE,
                        richMessage);
                // The two nulls are the push content and the push data arguments of sendMessage.
                RongIM.getInstance().sendMessage(
                        messageReq,
                        null,
                        null,
                        new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                // Everything below runs only after a confirmed send: it opens the
                                // patient's chat, closes the dialog and host activity, and removes
                                // the "PatientSelectActivity" entry from the task manager;
                                // nothing once the dialog has left its screen.
                                if (getActivity() == null) return;
                                RongIM.getInstance().startPrivateChat(getActivity(),
                                        bean.getPatientUid(),
                                        bean.getName());
                                dismissAllowingStateLoss();
                                getActivity().finish();
                                ActivityTaskManager.getInstance().removeActivity("PatientSelectActivity");
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                // On failure the dialog stays open, so the user can tap confirm
                                // again.
                                ToastUtil.showToast("发送失败，请检查网络");
                            }
                        });
                break;
        }
    }

}
