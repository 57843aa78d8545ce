/*
 * An empty base class that adds nothing to Fragment.
 */
package com.valradex.mobile.gui.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
