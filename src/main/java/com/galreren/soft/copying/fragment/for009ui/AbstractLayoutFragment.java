/*
 * Inflates the layout id each subclass returns from getLayoutId and keeps the attached context as
 * a HostCallback when the context implements that interface. The reference is cleared in onDetach.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractLayoutFragment extends ActivityFragment {
    private HostCallback listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement HostCallback leaves listener null.
        if (context instanceof HostCallback) {
            listener = (HostCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface HostCallback {
    }
}
