/*
 * Leaves view creation entirely to the base Fragment by passing the arguments straight to
 * super.onCreateView and adding no behaviour of its own.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class ScanFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
