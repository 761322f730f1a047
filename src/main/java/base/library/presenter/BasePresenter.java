/*
 * Stores the view from attach and clears it in dettach, so subclasses check mView for null after
 * dettach; onStart is an empty default. Tag comes from the runtime class, giving each subclass its
 * own name and an anonymous one an empty name.
 */
package base.library.presenter;

import base.library.view.IBaseView;

/**
 * Holds the attached view in mView; it is null before attach and after dettach.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    protected V mView;

    /** The log tag: the presenter's class name. */
    protected String Tag = getClass().getSimpleName();

    @Override
    public void attach(V view) {
        this.mView = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void dettach() {
        this.mView = null;
    }
}
