package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.utils.ACache
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.ViewfinderView
import com.king.zxing.camera.CameraManager

class CaptureFragment : Fragment(), OnCaptureCallback {

    var rootView: View? = null
    private var surfaceView: SurfaceView? = null
    private var viewfinderView: ViewfinderView? = null
    private var ivTorch: View? = null
    private var captureHelper: CaptureHelper? = null
    lateinit var mCache: ACache
    /**
     * Set in onAttach by casting the host, so every scan result goes to the activity that holds
     * this fragment.
     */
    lateinit var listener: OnQrcodeResult
    companion object {
        fun newInstance() = CaptureFragment().apply {
            arguments  = Bundle()
        }
        const val KEY_RESULT = "SCAN_RESULT"
    }
    interface OnQrcodeResult{
        fun onResult(id:String)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_capture, container, false)
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnQrcodeResult, or this cast throws a
        // ClassCastException when the fragment attaches.
        listener = context as OnQrcodeResult
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCache = ACache.get()
        initUI()
    }

    fun initUI(){
        // Relies on onCreateView having inflated rootView first, which the fragment lifecycle runs
        // before onViewCreated.
        surfaceView = rootView!!.findViewById<SurfaceView?>(R.id.surfaceView)
        viewfinderView = rootView!!.findViewById<ViewfinderView?>(R.id.viewfinderView)
        ivTorch = rootView!!.findViewById<View?>(R.id.iv_torch)
        // The torch view is hidden but still handed to CaptureHelper below.
        ivTorch!!.visibility = View.INVISIBLE
        initCaptureHelper()
    }
    fun initCaptureHelper() {
        // Must run before onActivityCreated, because that method and the later lifecycle callbacks
        // dereference captureHelper with !!.
        captureHelper = CaptureHelper(this, surfaceView, viewfinderView, ivTorch)
        captureHelper!!.setOnCaptureCallback(this)
    }
    @Deprecated("")
    fun getCameraManager(): CameraManager {
        return captureHelper!!.cameraManager
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment lifecycle calls this after onViewCreated, so captureHelper is already built
        // when onCreate is forwarded.
        captureHelper!!.onCreate()
    }
    override fun onResume() {
        super.onResume()
        captureHelper!!.onResume()
    }
    override fun onPause() {
        super.onPause()
        captureHelper!!.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Forwards teardown to the helper; if the view was never created, captureHelper is still
        // null and this throws.
        captureHelper!!.onDestroy()
    }

    // For scanned links, passes the last path segment on as the id
    override fun onResultCallback(result: String): Boolean {
        // Any result starting with "http", including "https", passes on its text after the last
        // '/'. For example, a result ending in "/items/42" gives "42". A result with no '/' passes
        // whole, and other results are dropped.
        if(result.startsWith("http")){
            val id = result.substringAfterLast('/')
            listener.onResult(id)
        }
        return true
    }
}
