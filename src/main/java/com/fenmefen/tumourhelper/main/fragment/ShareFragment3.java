/*
 * Shows a share dialog that passes a link and its text on in one of five ways: a plain-text send
 * aimed at the package com.tencent.mobileqq, a WeChat webpage message to a chat session, an SMS
 * draft, a message to a patient, or a cancel. onCreateView registers the WeChat API, finds the
 * views, reads the share fields from the fragment arguments and then wires the click listener, so
 * the fields and the API handle are ready before any click arrives. onClick dispatches by view id.
 * Each share method builds its text from the uri and message fields. When uri is empty, they use a
 * doctor share link built from the cached user_name. Every click path ends by dismissing the
 * dialog.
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

import androidx.fragment.app.DialogFragment;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity3;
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

public class ShareFragment3 extends DialogFragment implements View.OnClickListener {
    private RelativeLayout mWeixinRel;
    private RelativeLayout mQQRel;
    private RelativeLayout mSmsRel;
    private RelativeLayout mWeixinFriendRel;
    private RelativeLayout mOtherRel;
    private RelativeLayout mPatient;
    private TextView btnCancel, tvMessage;
    /**
     * An empty value makes the share methods use the doctor share link instead of a passed link.
     */
    private String uri = "";//分享内容网络链接
    private String title = "";//分享内容网络标题
    private String message = "";//分享内容网络描述
    /**
     * Created and registered in initWxApi; wxHyShare and sendText send their requests through it.
     */
    private IWXAPI api;
    /**
     * Read for "user_name", which is URL-encoded into the fallback doctor share link.
     */
    private ACache mCache;

    /**
     * Composite text shown in tvMessage and handed to the patient picker; it is built only when
     * arguments exist.
     */
    private String shareMessage;//分享内容信息

    /**
     * Recipient for the smsto URI; shareSms turns null into an empty string so the composer opens
     * with no recipient.
     */
    private String number = "";//短信分享手机号
    private String indications;//适应症
    /**
     * When set, the patient option sends directly over RongIM instead of opening the patient
     * picker.
     */
    private String patientUid;//患者融云ID

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_share2, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mCache = ACache.get(getActivity());

        // initView must run before setData, which writes into tvMessage, and before setClick,
        // which attaches listeners to the views it found.
        initWxApi();
        initView(contentView);
        setData();
        setClick();
        return contentView;
    }

    private void setData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            uri = bundle.getString("share_url");
            message = bundle.getString("share_message");
            title = bundle.getString("share_title");
            number = bundle.getString("number");
            indications = bundle.getString("indications");
            patientUid = bundle.getString("patient_uid");
            // Example: title "A", message "B" and uri "u" give "A 临床研究推荐:B(u)".
            shareMessage = title + " 临床研究推荐:" + message + "(" + uri + ")";
            tvMessage.setText(shareMessage);
        }
    }

    /**
     * 将应用的id注册到微信
     */
    private void initWxApi() {
        // The app id is registered with WeChat before any sendReq call in this dialog.
        api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    private void initView(View view) {
        mQQRel = view.findViewById(R.id.fragment_share2_qq_rel);
        mWeixinRel = view.findViewById(R.id.fragment_share2_weixin_rel);
        mSmsRel = view.findViewById(R.id.fragment_share2_sms_rel);
        mPatient = view.findViewById(R.id.fragment_share2_patient_rel);
        tvMessage = view.findViewById(R.id.fragment_share2_message_tv);

        btnCancel = view.findViewById(R.id.fragment_share2_cancel_btn);
    }

    /**
     * The five views wired here match the five cases handled in onClick.
     */
    private void setClick() {
        mQQRel.setOnClickListener(this);
        mWeixinRel.setOnClickListener(this);
        mSmsRel.setOnClickListener(this);
        mPatient.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_share2_cancel_btn:
                dismiss();
                break;
            case R.id.fragment_share2_qq_rel:
                Log.v("hz", uri);
                // Only the link is passed; shareSingle takes the text from the message field
                // itself.
                shareSingle("com.tencent.mobileqq", uri);
                break;
            case R.id.fragment_share2_weixin_rel:
                //分享到微信
                if (!uri.equals("")) {
                    wxHyShare(uri, title, message, 1);
                } else {
                    wxHyShare("http://www.share-host.example/share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")), title, message, 1);
                }
                break;
            case R.id.fragment_share2_sms_rel:
                //分享到短信
                shareSms(uri, message);
                break;
            case R.id.fragment_share2_patient_rel:
                shareToPatient(uri, message);
                break;
        }
    }

    /**
     * Without a patient UID, it opens PatientSelectActivity3 with the text, title and link so the
     * user can pick a patient. With a UID, it sends only the message text as a RongIM TextMessage
     * over the PUSH_SERVICE conversation type and reports the outcome in a toast. The dialog is
     * dismissed in both cases right after the call returns, so the toast can appear after the
     * dialog is gone.
     */
    private void shareToPatient(String uri, String message) {
        //判断是否传入患者UID
        if (patientUid == null || patientUid.equals("")) {
            Intent intent = new Intent(getActivity(), PatientSelectActivity3.class);
            intent.putExtra("type", "research_rec");
            // The message and uri are joined with no separator. The "title" extra below carries
            // the message, not the title field.
            intent.putExtra(Intent.EXTRA_TEXT, message + uri);
            intent.putExtra("share_message", shareMessage);
            intent.putExtra("title", message);
            intent.putExtra("url", uri);
            Log.i("ShareFragment2", "Cancer:" + indications);
            // The indications extra is added only when the arguments supplied it.
            if (indications != null) {
                Log.i("ShareFragment2", "Cancer:" + indications);
                intent.putExtra("indications", indications);
            }
            getActivity().startActivity(intent);
        } else {
            TextMessage textMessage = TextMessage.obtain(message);
            // The callback runs later, after the send completes; the dismiss() below does not wait
            // for it.
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PUSH_SERVICE, patientUid, textMessage, null, null, new RongIMClient.SendMessageCallback() {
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
        dismiss();
    }

    /**
     * 分享到所有应用
     */
    public void shareAll(String uri, String message) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        if (uri.equals("")) {
            intent.putExtra(Intent.EXTRA_TEXT, message + Constant.SHARE_URL + "share/patient?doctor=" + android.net.Uri.encode(mCache.getAsString("user_name")));
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, message + uri);
        }
        intent.setType("text/plain");
        //设置默认的title
        startActivity(Intent.createChooser(intent, "分享到"));
        dismiss();
    }

    /**
     * 分享到单个应用
     */
    public void shareSingle(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // 分享文本
        intent.setType("text/plain");

        // 设置分享的包名，这里以QQ为例
        intent.setPackage(packageName);

        if (uri.equals("")) {
            intent.putExtra(Intent.EXTRA_TEXT, this.message + Constant.SHARE_URL + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")));
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, this.message + uri);
        }

        startActivity(Intent.createChooser(intent, "分享到"));
        dismiss();
    }

    /**
     * 分享到短信
     */
    private void shareSms(String uri, String message) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // Without this step, a null number would produce the URI "smsto:null" instead of "smsto:".
        if (number == null) {
            number = "";
        }
        smsIntent.setData(Uri.parse("smsto:" + number));
        if (uri.equals("")) {
            smsIntent.putExtra("sms_body", message + Constant.SHARE_URL + "share/patient?doctor=" + android.net.Uri.encode(mCache.getAsString("user_name")));
        } else {
            smsIntent.putExtra("sms_body", message + uri);

        }
        startActivity(smsIntent);
        dismiss();
    }

    /**
     * 分享纯文本
     */
    public void sendText(String text, int flag) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "txt" + String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (flag == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (flag == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * 分享网络类型
     */
    public void wxHyShare(String url, String title, String description, int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;//标题
        msg.description = description;//描述
        // The launcher icon is decoded and attached as the link's thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (flag == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (flag == 2) {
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
