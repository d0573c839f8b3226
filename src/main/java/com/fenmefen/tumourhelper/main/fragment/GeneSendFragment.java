/*
 * Shows a dialog that previews one gene event taken from the fragment arguments. On confirmation
 * it sends the event as a rich-content message into a private RongIM conversation with the event's
 * uid. onCreateView wires up views and listeners, reads the argument bean, then fills in the
 * image, name and description from it. A successful send opens the chat, dismisses the dialog,
 * finishes the host activity and drops two named activities from ActivityTaskManager; a failed
 * send only shows a toast.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

public class GeneSendFragment extends DialogFragment implements View.OnClickListener{


    private TextView mDescriptionTv;
    private TextView mNameTv;
    private ImageView mImg;

    /**
     * Deserialized from the "gene_data" argument in setData; it stays null when the fragment has
     * no arguments. Both setView and the send path read it.
     */
    private GeneEventBean mData;

    private RelativeLayout mOnRel,mOffRel;

    private ACache mCache;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gene_send,container,false);
        mCache = ACache.get(getActivity());
        // Removes the dialog's title bar while the view is still being built, before it is
        // returned to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(view);
        setClick();
        // setData must run before setView, because setView reads mData.
        setData();
        setView();
        return view;
    }

    private void setView() {
        // The image is optional: Picasso is asked to load only when getImage() is non-null;
        // otherwise mImg keeps whatever the layout gives it.
        if(mData.getImage()!=null){
            Picasso.with(getActivity())
                    .load(mData.getImage())
                    .into(mImg);
        }
        mNameTv.setText(mData.getName());
        mDescriptionTv.setText(mData.getDescription());
    }

    private void setData() {
        Bundle args= getArguments();
        if(args!=null){
            mData = (GeneEventBean) args.getSerializable("gene_data");
        }
    }

    private void setClick() {
        mOnRel.setOnClickListener(this);
        mOffRel.setOnClickListener(this);
    }

    private void initView(View v) {
        mOffRel = v.findViewById(R.id.gene_send_off);
        mOnRel = v.findViewById(R.id.gene_send_on);
        mImg = v.findViewById(R.id.gene_send_iv);
        mNameTv = v.findViewById(R.id.gene_send_name);
        mDescriptionTv = v.findViewById(R.id.gene_send_description);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.gene_send_off:
                this.dismiss();
                break;
            case R.id.gene_send_on:
                // The message title is the gene name, and the body joins category and summary with
                // a newline, so "Pathway" and "Short text" become "Pathway\nShort text". Image and
                // url pass through, and the extra "recommend_gene" is set on the message below.
                RichContentMessage richContentMessage = RichContentMessage.obtain(mData.getName(),
                        mData.getCategory()+"\n"+mData.getSummary(),
                        mData.getImage(),mData.getUrl());
                richContentMessage.setExtra("recommend_gene");
                Message myMessage = Message.obtain(mData.getUid(), Conversation.ConversationType.PRIVATE, richContentMessage);
                RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        // The callback can arrive after the dialog has left its activity; without
                        // this check the chat launch and finish below would run against a null
                        // activity.
                        if (getActivity() == null) {
                            return;
                        }
                        RongIM.getInstance().startPrivateChat(getActivity(), mData.getUid(),mData.getPatientName());
                        dismiss();
                        getActivity().finish();
                        // After the host activity is finished, the two earlier screens are also
                        // dropped from ActivityTaskManager by name.
                        ActivityTaskManager.getInstance().removeActivity("PatientSelectActivity");
                        ActivityTaskManager.getInstance().removeActivity("GeneEventActivity");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // On failure the dialog stays open, so the send button can be pressed
                        // again; the toast asks the user to check the network.
                        ToastUtil.showToast(getActivity(),"发送失败，请检查网络");
                    }
                });
                break;
        }
    }

}
