/*
 * Base for dialogs built from a subclass layout: the constructor inflates the layout from
 * getContentViewId without a parent, installs it as content, then runs the subclass hooks.
 */
package base.library.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import base.library.android.R;

/**
 * 基础dialog
 * 
 */
public abstract class BaseDialog extends Dialog {

	private Context mContext = null;
	/** 加载view工厂 */
	private LayoutInflater mInflater = null;
	/** root view */
	private ViewGroup rootViewGroup;

	public BaseDialog(Context context) {
		super(context, R.style.NoTitleNoFrameDialog);
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// This runs inside the superclass constructor, before subclass field initializers, so
		// getContentViewId must not depend on subclass fields.
		rootViewGroup = (ViewGroup) mInflater.inflate(getContentViewId(), null);
		setContentView(rootViewGroup);

		// initAllMembersView runs first, then initViewEvent, then loadViewData.
		initAllMembersView(null);
		initViewEvent();

		loadViewData();
	}

	/**
	 * 获取root view的布局ID，返回一个R.layout.<br>
	 * <b>不在此调用findViewById方法</b>
	 */
	@LayoutRes
	protected abstract int getContentViewId();

	/**
	 * 初始化成员变量View</br>
	 * <b>注意：不要在此调用findViewById方法</b>
	 */
	protected abstract void initAllMembersView(Bundle savedInstanceState);

	/**
	 * 初始化view各种事件,如：{@link android.view.View.OnClickListener}、回调、...
	 */
	protected void initViewEvent() {

	}

	/**
	 * 添加加载View后所要做的操作
	 */
	protected void loadViewData() {

	}

}
