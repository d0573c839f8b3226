/*
 * Presents a share sheet for a link and a message. It can send them through the WeChat SDK, as
 * text to the app with package com.tencent.mobileqq, through the system share chooser, or by SMS.
 * onCreateView loads the cache, registers the SDK client, finds the views, reads the arguments and
 * wires the clicks; each click then picks a target from the view id. When no link was passed, each
 * target builds a fallback link to the doctor's patient page from the user_name stored in ACache.
 * Most targets close the dialog after handing off; the general chooser does not.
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
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.zxing.QrCodeGenerator;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareFragment extends DialogFragment implements View.OnClickListener{

    private RelativeLayout mQQRel, mSmsRel, mWeixinRel, mOtherRel;
    private RelativeLayout mWeixinFriendRel;
    private TextView btnCancel;
    private IWXAPI api;
    private String uri = "";
    private String title = "";
    /**
     * Read in the click paths for the stored user_name that feeds the fallback links.
     */
    private ACache mCache;
    /**
     * uri, title, message and number start as empty strings. When arguments exist they are
     * overwritten from them, and a missing key makes the field null.
     */
    private String message = "";
    private String number = "";
    // The doctor's page for patients: from the server setting, as Constant's addresses are.
    private static final String PATIENT_PAGE = System.getProperty("tumourhelper.server", "http://www.share.example:8111") + "/web/share/patient?doctor=";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // mCache is set before any click can happen, since every fallback link reads user_name
        // from it.
        mCache = ACache.get(getActivity());
        initWxApi();
        initView(view);
        setData();
        // setClick runs after initView because it attaches listeners to the views that initView
        // found.
        setClick();
        return view;
    }

    private void setData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            uri = bundle.getString("share_url");
            if (uri != null) {
                // Only a non-null link is passed through JUtils.replaceLeanappServer and logged.
                uri = JUtils.replaceLeanappServer(uri);
                Log.i("share", uri);
            }
            message = bundle.getString("share_message");
            title = bundle.getString("share_title");
            number = bundle.getString("number");
        }
    }

    private void initWxApi() {
        // api is created here and used by every sendReq call below.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initView(View view) {
        mQQRel = view.findViewById(R.id.share_qq_rel);
        mWeixinRel = view.findViewById(R.id.share_weixin_rel);
        mOtherRel = view.findViewById(R.id.share_other_rel);
        mWeixinFriendRel = view.findViewById(R.id.share_weixin_friend_rel);
        mSmsRel = view.findViewById(R.id.share_sms_rel);
        btnCancel = view.findViewById(R.id.btnCancelItemButton);
    }

    private void setClick() {
        mQQRel.setOnClickListener(this);
        mWeixinRel.setOnClickListener(this);
        mOtherRel.setOnClickListener(this);
        mWeixinFriendRel.setOnClickListener(this);
        mSmsRel.setOnClickListener(this);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The two WeChat items differ only in the last argument: 2 for share_weixin_friend_rel and
        // 1 for share_weixin_rel, which wxHyShare maps to timeline and single chat.
        switch (view.getId()) {
            case R.id.share_weixin_friend_rel:
                if (!uri.equals(""))
                    wxHyShare(uri, title, message, 2);
                else {
                    // With no link, the page address is built from Constant.E_INTERCONNECTION, not
                    // from PATIENT_PAGE; a user_name of "li ming" is encoded as "li%20ming".
                    wxHyShare(Constant.E_INTERCONNECTION + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")), title, message, 2);
                }
                break;
            case R.id.share_weixin_rel:
                if (!uri.equals(""))
                    wxHyShare(uri, title, message, 1);
                else {
                    wxHyShare(Constant.E_INTERCONNECTION + "share/patient?doctor=" + Uri.encode(mCache.getAsString("user_name")), title, message, 1);
                }
                break;
            case R.id.share_qq_rel:
                Log.v("hz", uri);
                // The link goes to shareSingle unchanged, so an empty uri takes its fallback path.
                shareSingle("com.tencent.mobileqq", uri);
                break;
            case R.id.share_other_rel:
                shareAll(uri, message);
                break;
            case R.id.share_sms_rel:
                shareSms(uri, message);
                break;
        }
    }

    private void shareToPatient(){

    }

    public void shareToFriend(){

    }

    public void shareAll(String url, String msg) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (url.equals(""))
            intent.putExtra(Intent.EXTRA_TEXT, msg + PATIENT_PAGE + Uri.encode(mCache.getAsString("user_name")));
        else
            intent.putExtra(Intent.EXTRA_TEXT, msg + url);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * setPackage limits the send to the given app, but the chooser is still shown; the dialog
     * closes afterwards.
     */
    public void shareSingle(String packageName, final String url) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);

        // Uses the message field rather than a parameter, unlike shareAll and shareSms.
        if (url.equals(""))
            intent.putExtra(Intent.EXTRA_TEXT, message + PATIENT_PAGE + Uri.encode(mCache.getAsString("user_name")));
        else
            intent.putExtra(Intent.EXTRA_TEXT, message + url);

        startActivity(Intent.createChooser(intent, "分享到"));
        dismiss();
    }

    private void shareSms(String url, String msg) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // A null number becomes "", which gives the address "smsto:" with no recipient; a number
        // of "123" gives "smsto:123".
        if (number == null)
            number = "";
        smsIntent.setData(Uri.parse(String.format("smsto:%s", number)));
        if (url.equals(""))
            smsIntent.putExtra("sms_body", msg + PATIENT_PAGE + Uri.encode(mCache.getAsString("user_name")));
        else
            smsIntent.putExtra("sms_body", msg + url);
        startActivity(smsIntent);
        dismiss();
    }

    /**
     * Sends plain text as both the text object's body and the message description. Scene 1 targets
     * a single chat, 2 targets the timeline, and any other value sets no scene.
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
        // The launcher icon is decoded on each call and set as the cover thumbnail; getContext()
        // is dereferenced here, so the fragment has to be attached.
        Bitmap thumb = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_launcher);
        msg.setThumbImage(thumb); //封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the bare current time in milliseconds, with no prefix.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
        // The dialog closes right after the request is handed to the SDK, without waiting for a
        // result.
        dismiss();
    }

    public void shareQrCode(String title, String content, int type) {

        // content is turned into a QR code bitmap, which becomes the shared image.
        Bitmap bitmap = QrCodeGenerator.Companion.fromString(content);

        WXImageObject imageObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;

        // The 120 by 120 thumbnail is made before the full bitmap is recycled, because scaling
        // reads its pixels; bmpToByteArray then recycles the thumbnail.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        msg.title = title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Unlike in wxHyShare, the scene here is always a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Compresses bmp to PNG bytes. With needRecycle true, the bitmap is recycled after compressing
     * and can no longer be drawn.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // The close is wrapped because close declares IOException; by this point the bytes are
            // already copied into result.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type yields only the time, for example "12345"; a type of "img" yields
        // "img12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
