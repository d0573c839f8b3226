/*
 * One page of a multi-page guide, showing a bitmap loaded from the app's assets and, on the last
 * page only, a start button that notifies the host activity. newInstance packs the asset name and
 * page position into the arguments bundle; onCreate reads them back and onCreateView decodes the
 * image and sets the button's visibility. The host must implement OnGuideFinishedListener, which
 * onAttach checks and onDetach releases.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.fenmefen.tumourhelper.R
import java.io.IOException

class GuideFragment : Fragment(), View.OnClickListener {

    private var imageName: String? = null
    /**
     * Zero-based position of this page; stays 0 when no arguments are present.
     */
    private var currentIndex: Int = 0

    /**
     * Number of pages in the guide, compared with currentIndex to find the last page.
     */
    private var totalIndex: Int = 0

    private var mListener: OnGuideFinishedListener? = null
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mPrivacyRel: LinearLayout? = null
    private var guideImage: ImageView? = null
    private var btnStart: Button? = null

    private val PLUS_ONE_URL = "http://developer.android.com"

    private val permission = listOf(

            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fragments from newInstance always carry arguments; onCreateView needs the image name
        // read here.
        if (arguments != null) {
            imageName = requireArguments().getString(ARG_IMAGE)
            currentIndex = requireArguments().getInt(ARG_CURR_INDEX)
            totalIndex = requireArguments().getInt(ARG_TOTAL_INDEX)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_guide, container, false)

        guideImage = rootView.findViewById<ImageView>(R.id.guideImage)
        try {
            // use closes the asset stream after decoding; an IOException from open is caught below
            // and leaves the ImageView without an image.
            val bitmap = requireActivity().assets.open(imageName!!).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }

            guideImage!!.setImageBitmap(bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // With totalIndex 3, indices 0 and 1 hide the button and index 2 shows it.
        btnStart = rootView.findViewById<View>(R.id.btnStart) as Button

        // Only the last guide page shows the start button
        if (currentIndex == totalIndex - 1) {
            btnStart!!.visibility = View.VISIBLE
        } else {
            btnStart!!.visibility = View.GONE
        }

        // Every page gets the listener, but only the visible button on the last page can be
        // clicked.
        btnStart!!.setOnClickListener(this)

        return rootView
    }

    /**
     * Sends the same notification as onClick, but does nothing when no listener is attached.
     */
    fun clicked() {
        if (mListener != null) {
            // Notify the host that the start button was clicked.
            mListener!!.onStartClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes attaching throw, so every activity
        // using this fragment must implement it.
        if (context is OnGuideFinishedListener) {
            mListener = context
        } else {
            throw RuntimeException(requireContext().toString() + " must implement OnGuideFinishedListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding a detached activity.
        mListener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnGuideFinishedListener {
        fun onStartClicked()
    }

    override fun onClick(v: View) {
        // Relays the start-button click to the host activity.
        mListener!!.onStartClicked()
    }

    companion object {
        // Argument keys for the fragment initialization parameters
        private val ARG_IMAGE = "image_name"

        private val ARG_CURR_INDEX = "current_index"

        private val ARG_TOTAL_INDEX = "total_index"

        /**
         * Creates a guide page showing the asset [imageName] at position
         * [currentIndex] of [totalIndex] pages.
         */
        fun newInstance(imageName: String, currentIndex: Int, totalIndex: Int): GuideFragment {
            // The bundle keeps the values across fragment recreation, where constructor parameters
            // would be lost.
            val fragment = GuideFragment()
            val args = Bundle()
            args.putString(ARG_IMAGE, imageName)
            args.putInt(ARG_CURR_INDEX, currentIndex)
            args.putInt(ARG_TOTAL_INDEX, totalIndex)
            fragment.arguments = args
            return fragment
        }
    }
}

/**
 * These top-level constants hold the same strings as the private argument keys in the companion
 * object.
 */
const val IMAGENAME = "image_name"
const val CURRENT_INDEX = "current_index"
const val TOTAL_INDEX = "total_index"
