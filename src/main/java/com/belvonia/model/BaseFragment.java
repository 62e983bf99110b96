package com.belvonia.model;

import android.support.v4.app.Fragment;

/**
 * Empty abstract base, so subclasses get plain support Fragment behaviour and nothing more.
 */
public abstract class BaseFragment extends Fragment {
}
