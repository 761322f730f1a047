/*
 * Reads the page count, the current page and the report ID from the starting intent, then shows
 * every page as an item of a GridView. getColumnCount sets how many items go in a row, and
 * subclasses may change it. The adapter builds each item anew: the cached picture of the page from
 * IFReportCachePages when there is one, with the page number under it or alone in its place. A tap
 * sets the result and finishes, so the starting activity receives the chosen page.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;

/**
 * The page chooser of a report: every page as its cached picture (or its number when it has not
 * been seen yet), the current one marked; a tap goes back to the report with the chosen page
 * (result 1, "newPage", counting from 1).
 */
public class IFGalleryActivity extends Activity {

    /**
     * The result code sent with a chosen page; leaving without a tap keeps the Activity's default
     * cancelled result.
     */
    public static final int RESULT_PAGE_CHOSEN = 1;

    /**
     * All three are set once in onCreate and then read by the adapter.
     */
    protected int totalPages;
    protected int currentPage;
    protected String reportID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing, zero or negative count still shows one page.
        totalPages = Math.max(intent.getIntExtra("totalPages", 1), 1);
        // The current page is 1-based, like the item numbers; when the extra is absent, page 1 is
        // marked.
        currentPage = intent.getIntExtra("totalPageIndex", 1);
        reportID = intent.getStringExtra("reportID");

        GridView grid = new GridView(this);
        grid.setNumColumns(getColumnCount());
        grid.setBackgroundColor(Color.rgb(0xee, 0xee, 0xee));
        // 8 dp converted to pixels, used both for the gaps between items and for the grid's
        // padding.
        int spacing = IFHelper.dip2px(this, 8);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        grid.setPadding(spacing, spacing, spacing, spacing);
        grid.setAdapter(new PageAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // position is 0-based, so the first item returns page 1.
                result.putExtra("newPage", position + 1);
                setResult(RESULT_PAGE_CHOSEN, result);
                finish();
            }
        });
        setContentView(grid);
    }

    /**
     * Two items a row here; IFGalleryActivityHorizontal returns a larger count.
     */
    protected int getColumnCount() {
        return 2;
    }

    private class PageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return totalPages;
        }

        @Override
        public Object getItem(int position) {
            return position + 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int page = position + 1;
            LinearLayout item = new LinearLayout(IFGalleryActivity.this);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            // Only the current page's item gets the blue background; the others are white.
            item.setBackgroundColor(page == currentPage ? Color.rgb(0x3f, 0x8c, 0xe8) : Color.WHITE);
            int padding = IFHelper.dip2px(IFGalleryActivity.this, 4);
            item.setPadding(padding, padding, padding, padding);
            // Null for a page that has no cached picture, in which case only its number is shown.
            Bitmap picture = IFReportCachePages.getCacheReportBitmap(page, reportID);
            if (picture != null) {
                ImageView image = new ImageView(IFGalleryActivity.this);
                image.setImageBitmap(picture);
                image.setAdjustViewBounds(true);
                item.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        IFHelper.dip2px(IFGalleryActivity.this, 140)));
            }
            TextView number = new TextView(IFGalleryActivity.this);
            number.setText(String.valueOf(page));
            number.setGravity(Gravity.CENTER);
            // Without a picture the number is drawn larger and given the same 140 dp height a
            // picture would take, so items stay about the same height.
            number.setTextSize(picture == null ? 28 : 14);
            number.setTextColor(page == currentPage ? Color.WHITE : Color.DKGRAY);
            item.addView(number, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    picture == null ? IFHelper.dip2px(IFGalleryActivity.this, 140) : ViewGroup.LayoutParams.WRAP_CONTENT));
            return item;
        }
    }
}
