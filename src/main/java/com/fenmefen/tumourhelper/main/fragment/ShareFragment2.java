/*
 * Presents a share sheet for a clinical-research link. Besides the WeChat SDK, the
 * com.tencent.mobileqq app, the system chooser and SMS, it can also send the recommendation to a
 * patient. onCreateView finds the views before setData, so the combined recommendation text can be
 * shown in tvMessage, then wires one click handler that dispatches by view id. Without a link,
 * each external target falls back to the doctor's patient page built from Constant.SHARE_URL and
 * the user_name kept in ACache. Every target closes the dialog after handing off.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity2;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

public class ShareFragment2 extends DialogFragment implements View.OnClickListener{

    private RelativeLayout mQQRel, mSmsRel, mWeixinRel, mOtherRel;
    private RelativeLayout mWeixinFriendRel;
    private RelativeLayout mPatient;
    private IWXAPI api;
    private String uri = "";
    private String title = "";
    private ACache mCache;
    private TextView tvMessage;
    private String message = "";
    private String number = "";
    /**
     * shareMessage is the combined text built in setData; it is shown in the dialog and passed on
     * to PatientSelectActivity2.
     */
    private String shareMessage;
    /**
     * indications and patientUid are optional arguments used only by shareToPatient. A missing or
     * empty patientUid selects the PatientSelectActivity2 path.
     */
    private String indications;
    private String patientUid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share2, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCache = ACache.get(getActivity());
        initWxApi();
        // initView has to come before setData, because setData writes into tvMessage.
        initView(view);
        setData();
        setClick();
        return view;
    }

    private void setData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With arguments but no "share_url", uri becomes "" and the click branches use the
            // fallback links.
            uri = bundle.getString("share_url", "");
            message = bundle.getString("share_message");
            // Unlike uri, these keys have no default, so a missing key leaves the field null.
            title = bundle.getString("share_title");
            number = bundle.getString("number");
            indications = bundle.getString("indications");
            patientUid = bundle.getString("patient_uid");
            // For example, title "A", message "B" and uri "u" give "A 临床研究推荐:B(u)". A missing
            // title or message appears as the text "null".
            shareMessage = title + " 临床研究推荐:" + message + "(" + uri + ")";
            tvMessage.setText(shareMessage);
        }
    }

    private void initWxApi() {
        // api is created here and used by each sendReq call below.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initView(View view) {
        mQQRel = view.findViewById(R.id.share_qq_rel);
        mWeixinRel = view.findViewById(R.id.share_weixin_rel);
        mOtherRel = view.findViewById(R.id.share_other_rel);
        mWeixinFriendRel = view.findViewById(R.id.share_weixin_friend_rel);
        mSmsRel = view.findViewById(R.id.share_sms_rel);
        mPatient = view.findViewById(R.id.share_patient);
        tvMessage = view.findViewById(R.id.share_message);
    }

    private void setClick() {
        mQQRel.setOnClickListener(this);
        mWeixinRel.setOnClickListener(this);
        mOtherRel.setOnClickListener(this);
        mWeixinFriendRel.setOnClickListener(this);
        mSmsRel.setOnClickListener(this);
        mPatient.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_weixin_friend_rel:
                if (!uri.equals(""))
                    wxHyShare(uri, title, message, 2);
                else {
                    // The fallback base here is Constant.SHARE_URL; a user_name of "a b" is
                    // encoded as "a%20b".
                    wxHyShare(Constant.SHARE_URL + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")), title, message, 2);
                }
                break;
            case R.id.share_weixin_rel:
                if (!uri.equals(""))
                    wxHyShare(uri, title, message, 1);
                else {
                    wxHyShare(Constant.SHARE_URL + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")), title, message, 1);
                }
                break;
            case R.id.share_qq_rel:
                Log.v("hz", uri);
                shareSingle("com.tencent.mobileqq", uri);
                break;
            case R.id.share_other_rel:
                shareAll(uri, message);
                break;
            case R.id.share_sms_rel:
                shareSms(uri, message);
                break;
            case R.id.share_patient:
                // Passes the uri and message fields in as parameters of the same names.
                shareToPatient(uri, message);
                break;
        }
    }

    /**
     * 分享给患者：已知患者时直接发送消息，否则进入患者选择页
     */
    private void shareToPatient(String uri, String message){
        // A null or empty uid takes the activity path; any other uid gets the message sent
        // directly.
        if(patientUid == null || patientUid.isEmpty()){
            Intent intent = new Intent(getActivity(), PatientSelectActivity2.class);
            intent.putExtra("type", "research_rec");
            // EXTRA_TEXT is message and uri joined with no separator. The "title" extra carries
            // the message and the "url" extra carries the link separately.
            intent.putExtra(Intent.EXTRA_TEXT, message + uri);
            intent.putExtra("share_message", shareMessage);
            intent.putExtra("title", message);
            intent.putExtra("url", uri);
            Log.i("ShareFragment2", "Cancer:" + indications);
            if(indications != null) {
                Log.i("ShareFragment2", "Cancer:" + indications);
                // indications is added only when present; otherwise the intent carries no such
                // extra.
                intent.putExtra("indications", indications);
            }
            getActivity().startActivity(intent);
        } else {
            // Only the message text is sent; the link and the title are not part of it.
            TextMessage textMessage = TextMessage.obtain(message);
            // Sent in a PUSH_SERVICE conversation addressed by patientUid; the two nulls are the
            // push content and the push data.
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PUSH_SERVICE,patientUid,
                    textMessage,null,null,
                    new RongIMClient.SendMessageCallback(){
                        @Override
                        public void onSuccess(Integer integer) {
                            ToastUtil.showToast("发送成功");
                        }

                        @Override
                        public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {
                            ToastUtil.showToast("发送失败");
                        }
                    });
        }
        // Runs in both branches, straight after the send or the activity start, without waiting
        // for the send result.
        dismiss();
    }

    public void shareAll(String url, String msg) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (url.equals(""))
            intent.putExtra(Intent.EXTRA_TEXT, msg + Constant.SHARE_URL + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")));
        else
            intent.putExtra(Intent.EXTRA_TEXT, msg + url);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
        dismiss();
    }

    public void shareSingle(String packageName, final String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        // Reads the message field rather than a parameter.
        if (url.equals(""))
            intent.putExtra(Intent.EXTRA_TEXT, message + Constant.SHARE_URL + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")));
        else
            intent.putExtra(Intent.EXTRA_TEXT, message + url);
        startActivity(Intent.createChooser(intent, "分享到"));
        dismiss();
    }

    private void shareSms(String url, String msg) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // A null number becomes "", so the address is "smsto:" with no recipient; a number of
        // "123" gives "smsto:123".
        if (number == null)
            number = "";
        smsIntent.setData(Uri.parse("smsto:" + number));
        if (url.equals(""))
            smsIntent.putExtra("sms_body", msg + Constant.SHARE_URL + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")));
        else
            smsIntent.putExtra("sms_body", msg + url);
        startActivity(smsIntent);

        dismiss();
    }

    /**
     * Sends text as a WeChat text message: scene 1 goes to a single chat, 2 to the timeline, and
     * anything else sets no scene.
     */
    public void sendText(String text, int scene) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "txt" + String.valueOf(System.currentTimeMillis());//transaction字段用于唯一标识一个请求
        req.message = msg;
        // 发送到朋友圈 SendMessageToWX.Req.WXSceneTimeline
        // 好友 SendMessageToWX.Req.WXSceneSession
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }


    /**
     * 分享页面 webpageUrl网页地址 title分享标题  description分享内容  type 1-好友 2-朋友圈
     */
    public void wxHyShare(String webpageUrl, String title, String description, int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // getContext() is dereferenced, so the fragment has to be attached when this runs.
        Bitmap thumb = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_launcher);
        msg.setThumbImage(thumb); //封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the bare current time in milliseconds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only 1 and 2 set a scene; onClick passes 1 for share_weixin_rel and 2 for
        // share_weixin_friend_rel.
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
