package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.cloud.freshstore.android.fragment.StoreHomeNewFragment;
import com.dalvotix.cloud.freshstore.android.widget.text.AutoScrollTextView;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The store user's ordering jobs, from the store home. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    static <T extends androidx.fragment.app.Fragment> T fragment(Activity activity, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    @Test
    public void storeHomeShowsTheServersBannersNoticesAndEstimates() throws Exception {
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(1500);
        List<String> requests = server.requests();
        for (String path : new String[]{"GET product/label/auth", "GET fresh/banner/getBannerList",
                "GET fresh/feedback/nuReadCount", "GET fresh/notice/list", "GET fresh/products/estimate"}) {
            assertTrue(path + " in " + requests, requests.contains(path));
        }
        View view = fragment(home, StoreHomeNewFragment.class).getView();
        BGABanner banner = view.findViewById(R.id.posterLayout).findViewById(R.id.banner);
        assertEquals(2, banner.getItemCount());
        ViewGroup notices = view.findViewById(R.id.noticeLayout);
        assertEquals(View.VISIBLE, view.findViewById(R.id.notic_layout).getVisibility());
        assertTrue(notices.getChildAt(0) instanceof AutoScrollTextView);
        assertNotNull(Screens.findText(view, "智利车厘子"));
        assertNotNull(Screens.findText(view, "9.5/斤~11/斤"));
        Screens.shot(home, "store-home");
    }

    @Test
    public void probe() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(3000);
        System.out.println("REQ " + server.requests());
        Screens.shot(home, "probe-home");
        androidx.fragment.app.Fragment f = fragment(home, com.dalvotix.cloud.freshstore.android.fragment.StoreHomeNewFragment.class);
        android.view.View v = f.getView();
        System.out.println("EST " + ((androidx.recyclerview.widget.RecyclerView) v.findViewById(R.id.recyclerView)).getAdapter().getItemCount()
            + " rvchildren " + ((androidx.recyclerview.widget.RecyclerView) v.findViewById(R.id.recyclerView)).getChildCount()
            + " poster " + ((android.view.ViewGroup) v.findViewById(R.id.posterLayout)).getChildCount()
            + " notice " + ((android.view.ViewGroup) v.findViewById(R.id.noticeLayout)).getChildCount()
            + " cherry " + Screens.findText(v, "智利车厘子"));
    }
}
