/*
 * Shows one editable quantity, prefilled from the "moqStr" argument, next to a unit label from
 * "unitStr". getPlace returns whatever text the field holds when it is called.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import base.library.android.fragment.BaseFragment;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl;

public class StandardMOQFragment extends BaseFragment {
    /**
     * These hold the argument values read in loadViewData and do not follow the user's edits;
     * getPlace gives the current text.
     */
    public String moqStr;
    public String unitStr;

    public static StandardMOQFragment getInstance(String moqStr, String unitStr) {
        StandardMOQFragment fragment = new StandardMOQFragment();
        Bundle bundle = new Bundle();
        bundle.putString("moqStr", moqStr);
        bundle.putString("unitStr", unitStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.standard_moq_fragment;
    }

    @BindView(R.id.place_this_tv)
    EditText placeThisTv;
    @BindView(R.id.unit_str_tv)
    TextView unitStrTv;

    /**
     * Reads the EditText each time it is called, so it returns the edited text, which may be
     * empty. Calling it after onDestroyView, once unbind has set placeThisTv to null, throws.
     */
    public String getPlace() {
        return placeThisTv.getText().toString();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        moqStr = getArguments().getString("moqStr");
        unitStr = getArguments().getString("unitStr");
        placeThisTv.setText(moqStr);
        unitStrTv.setText(unitStr);
        // The override only forwards to TextChangeImpl.onTextChanged and adds nothing of its own.
        placeThisTv.addTextChangedListener(new TextChangeImpl() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
            }
        });
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the Unbinder so that onDestroyView can clear placeThisTv and unitStrTv.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
