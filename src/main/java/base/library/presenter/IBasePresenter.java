/*
 * Declares only the three hooks; V is unbounded here, and BasePresenter narrows it to IBaseView.
 */
package base.library.presenter;

/**
 * Presenter side of the MVP pair; BaseAct and BaseFragment attach their view in onCreate, call
 * onStart when they start and dettach when they are destroyed.
 */
public interface IBasePresenter<V> {

    void attach(V view);

    void onStart();

    void dettach();
}
