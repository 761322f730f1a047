package com.dalvotix.cloud.freshstore.android.activity.territory.fragment

import com.yh.base.bean.Error

// Error callback that ignores the error
private object TerritoryDetailPage1FragmentLifecycleObserver4 : Function1<Error, Unit> {
    /**
     * Swallows the error so a failed request leaves the page as it was.
     */
    override fun invoke(error: Error) {}
}
