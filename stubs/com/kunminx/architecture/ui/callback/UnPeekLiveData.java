// Stand-in for UnPeek-LiveData's UnPeekLiveData (com.kunminx.architecture.ui.callback): the served
// 7.x has no observeInActivity/observeInFragment, which the code calls. A LiveData whose observers
// added through observeInActivity/observeInFragment get only the values set after they were added
// (no stale value on registration); null values are dropped unless the Builder allows them.
package com.kunminx.architecture.ui.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger();
    private boolean allowNullValue;

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observeUnPeek(activity, observer);
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observeUnPeek(fragment.getViewLifecycleOwner(), observer);
    }

    private void observeUnPeek(LifecycleOwner owner, final Observer<? super T> observer) {
        final int registeredAt = version.get();
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (version.get() > registeredAt) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        if (value != null || allowNullValue) {
            version.incrementAndGet();
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if (value != null || allowNullValue) {
            super.postValue(value);
        }
    }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
            liveData.allowNullValue = allowNullValue;
            return liveData;
        }
    }
}
