/*
 * Template for fragments: onCreateView sets context to the host activity, inflates the layout id a
 * subclass returns and binds ButterKnife fields to it. It then calls initViews and doBusiness in
 * that order, so views are bound before either runs.
 */
package cn.com.solvovex.loquatsdk.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class AbstractFragment extends Fragment {
    protected Context context;

    protected abstract int setLayoutID();

    protected abstract void initViews(View view);

    protected abstract void doBusiness();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(setLayoutID(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        doBusiness();
        return view;
    }
}
