/*
 * Shows a small drill selector overlay inside a chart widget. It holds up to two drill views: one
 * for the first used dimension of the widget's first dimension group, and one for the first used
 * dimension of its second group. showDrillDialog first clears any earlier overlay, then builds the
 * container and adds each drill view only when its dimension can be drilled up or down. It then
 * lays the container out from its child count and attaches it to the widget. All state sits in
 * static fields, so one overlay exists at a time; dismiss detaches it and nulls those fields, and
 * both the drill actions and a ten-second timer call it.
 */
package com.fr.android.bi.utils.drill;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.bi.ui.IFBIDrillView;
import com.fr.android.bi.ui.IFBIListDialog;
import com.fr.android.bi.widget.BIBaseWidget;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IFBIDrillSelectorHelper {
    /**
     * Item size in dp; showDrillDialog converts it to pixels into width and height, which every
     * later layout step uses.
     */
    private static int DRILL_ITEM_WIDTH = 190;
    private static int DRILL_ITEM_HEIGHT = 30;
    private static int width;
    private static int height;
    /**
     * One timer for the auto-dismiss; it is cancelled and replaced on each show so the earlier
     * countdown is dropped.
     */
    private static Timer timer;

    /**
     * Host widget and overlay container; both are non-null only while an overlay is shown, which
     * is the condition dismiss checks.
     */
    private static BIBaseWidget widgetBelong;
    protected static LinearLayout widgetContainer;
    private static IFBIDrillView cateView;
    private static IFBIDrillView seriesView;

    public static void showDrillDialog(final Context context, final BIBaseWidget widget, final String cateName, final String seriesName) {
        // When the context's activity isn't running nothing happens, and any existing overlay is
        // left as is.
        if (!IFContextHelper.isActivityRunning(context)) return;

        width = IFHelper.dip2px(context, DRILL_ITEM_WIDTH);
        height = IFHelper.dip2px(context, DRILL_ITEM_HEIGHT);

        // Removes a previous overlay before the static fields are overwritten; otherwise the old
        // container would stay attached with no reference left to remove it.
        dismiss();

        widgetBelong = widget;
        widgetContainer = new LinearLayout(context);
        initCateView(context, widget, cateName);
        initSeriesView(context, widget, seriesName);
        // Layout must run after both init methods, since it branches on how many drill views were
        // actually added.
        setViewStyle();
        // If neither view was added, the empty container is still attached and is later removed by
        // the timer.
        widgetBelong.addView(widgetContainer);
        try {
            // A cancelled Timer cannot accept new tasks, so a fresh one is created below.
            if(timer != null) {
                timer.cancel();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        // 10 秒后自动关闭
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's background thread, so the field is read once into a
                // local and dismiss is posted to the container's view thread; if the overlay was
                // already dismissed the field is null and nothing is posted.
                final LinearLayout container = widgetContainer;
                if(container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            }
        }, 10000);
    }

    private static void setViewStyle() {
        // The child count (0, 1 or 2) chooses the layout; with no children the container keeps
        // default layout.
        int index = widgetContainer.getChildCount();
        if(index == 0) {
            return;
        }
        int width_child = width;
        if(index == 1) {
            //添加一个
            width_child = widgetBelong.getWidth() - width;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.gravity = Gravity.CENTER_HORIZONTAL;
            widgetContainer.setLayoutParams(params);
            widgetContainer.setX(width_child/2);
        } else if(index == 2) {
            int index_x = 0;
            LinearLayout.LayoutParams params = null;
            // Two items sit side by side when the widget is wider than both together, else
            // stacked; e.g. 1000 px wide with 380 px items gives horizontal and x = (1000 - 760) /
            // 2 = 120, while 700 px gives vertical and x = (700 - 380) / 2 = 160.
            if(widgetBelong.getWidth() > width * 2) {
                widgetContainer.setOrientation(LinearLayout.HORIZONTAL);
                index_x = widgetBelong.getWidth() - 2 * width;
                params = new LinearLayout.LayoutParams(width * 2, height);
            } else {
                widgetContainer.setOrientation(LinearLayout.VERTICAL);
                index_x = widgetBelong.getWidth() - width;
                params = new LinearLayout.LayoutParams(width, height * 2);
            }
            params.gravity = Gravity.CENTER_HORIZONTAL;
            widgetContainer.setLayoutParams(params);
            widgetContainer.setX(index_x / 2);
        }
    }


    private static void initCateView(final Context context, final BIBaseWidget widget, final String cateName) {
        // Reset first so an early return leaves no view from an earlier overlay in this field.
        cateView = null;
        final IFBIDriller driller = widget.getDriller();
        if(driller == null) return;
        //取第一组维度中第一个已使用的维度
        final IFBIDimensionModel current = widget.getWidgetModel().getDimension1().getFirstUsed();
        if (current == null) return;
        final IFBIDimensionModel drillUpDimension = driller.getDrillUpDimension(current);
        final List<IFBIDimensionModel> drillDownDimensions = driller.getDrillDownDimensions(current);
        // No view is added when the dimension can be drilled neither up nor down, so the container
        // may get fewer children.
        if(drillUpDimension == null && drillDownDimensions.isEmpty()) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        cateView = new IFBIDrillView(context, params, cateName);
        // Added before the series view, so the category view comes first in the container.
        widgetContainer.addView(cateView);

        if (drillUpDimension != null) {
            cateView.setDrillUpListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFBIDrillSelectorHelper.class);
                    // Closes the overlay, then drills up from the current dimension.
                    dismiss();
                    widget.getDriller().doDrillUp(current);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            cateView.disableDrillUpButton();
        }
        if(drillDownDimensions.isEmpty()) {
            cateView.disableDrillDownButton();

        } else {
            cateView.setDrillDownLisenter(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFBIDrillSelectorHelper.class);
                    // Drill-down opens a list of target dimension names; the tapped index maps
                    // back into drillDownDimensions because convertDrillNameList keeps the list
                    // order.
                    IFBIListDialog dialog = new IFBIListDialog(context);
                    dialog.setTitle(IFInternationalUtil.getString(context, "drill_down"));
                    dialog.setItems(convertDrillNameList(drillDownDimensions), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismiss();
                            IFBIDimensionModel selectedModel = drillDownDimensions.get(which);
                            if (selectedModel != null) {
                                // The category name is passed as the single dims argument.
                                widget.getDriller().doDrillDown(current, selectedModel, cateName);
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private static void initSeriesView(final Context context, final BIBaseWidget widget, final String seriesName) {
        // Mirrors initCateView for the second dimension group, passing seriesName to the
        // drill-down.
        seriesView = null;
        final IFBIDriller driller = widget.getDriller();
        if(driller == null) return;
        //取第二组维度中第一个已使用的维度
        final IFBIDimensionModel current = widget.getWidgetModel().getDimension2().getFirstUsed();
        if (current == null) return;
        final IFBIDimensionModel drillUpDimension = driller.getDrillUpDimension(current);
        final List<IFBIDimensionModel> drillDownDimensions = driller.getDrillDownDimensions(current);

        if(drillUpDimension == null && drillDownDimensions.isEmpty()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        seriesView = new IFBIDrillView(context, params, seriesName);
        widgetContainer.addView(seriesView);

        if (drillUpDimension == null) {
            seriesView.disableDrillUpButton();

        } else {
            seriesView.setDrillUpListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFBIDrillSelectorHelper.class);
                    widget.getDriller().doDrillUp(current);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if(drillDownDimensions.isEmpty()) {
            seriesView.disableDrillDownButton();

        } else {
            seriesView.setDrillDownLisenter(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFBIDrillSelectorHelper.class);
                    IFBIListDialog dialog = new IFBIListDialog(context);
                    dialog.setTitle(IFInternationalUtil.getString(context, "drill_down"));
                    dialog.setItems(convertDrillNameList(drillDownDimensions), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismiss();
                            IFBIDimensionModel selectedModel = drillDownDimensions.get(which);
                            if (selectedModel != null) {
                                widget.getDriller().doDrillDown(current, selectedModel, seriesName);
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Keeps input order, so dialog item indices line up with the dimension list; a null list
     * yields an empty list.
     */
    private static List<CharSequence> convertDrillNameList(List<IFBIDimensionModel> drillDimensions) {
        List<CharSequence> ret = new ArrayList<CharSequence>();
        if (drillDimensions == null) return ret;
        for (IFBIDimensionModel dim : drillDimensions) {
            ret.add(dim.getName());
        }
        return ret;
    }


    public static void dismiss() {
        try {
            // Acts only while both fields are set, so a second call, e.g. from the timer after a
            // click already dismissed, does nothing.
            if(widgetBelong != null && widgetContainer != null) {
                widgetContainer.removeAllViews();
                widgetBelong.removeView(widgetContainer);

                // Clearing the statics marks that no overlay is shown and drops the references to
                // the views and widget.
                cateView = null;
                seriesView = null;
                widgetContainer = null;
                widgetBelong = null;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
