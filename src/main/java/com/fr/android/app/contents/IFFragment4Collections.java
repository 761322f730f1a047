/*
 * Shows a flat list of favourites gathered from the report tree held by IFLocalHistory, walking
 * every folder depth-first so that favourites appear in tree order. The static collectionsChange
 * flag is shared with the code that toggles favourites: that code sets it, onResume rebuilds the
 * list only when it is set and the view exists, and loadCollections clears it. A tap opens the
 * tapped entry's page through IFUIHelper.
 */
package com.fr.android.app.contents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fr.android.app.contents.item.IFCollectionAdapter;
import com.fr.android.base.IFEntryNode;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.utils.IFLocalHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The favourites page of the main menu: the entries of the report tree the user marked as
 * favourites; a tap opens one. When a favourite is set or removed (collectionsChange), the page
 * builds its list again the next time it shows.
 */
public class IFFragment4Collections extends IFBaseFragments {

    /**
     * The flag is static, so one flag serves every instance, and it is cleared at the start of
     * each rebuild, before the tree is read.
     */
    public static boolean collectionsChange = false;

    private ListView listView;
    private final List<IFEntryNode> collections = new ArrayList<IFEntryNode>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position past the end of the gathered list is ignored instead of causing an
                // index error.
                if (position < collections.size()) {
                    IFUIHelper.startPageActivity(getActivity(), collections.get(position));
                }
            }
        });
        loadCollections();
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // listView is null until onCreateView has run, so a resume before the view exists never
        // tries to rebuild.
        if (collectionsChange && listView != null) {
            loadCollections();
        }
    }

    private void loadCollections() {
        collectionsChange = false;
        collections.clear();
        addFavorites(IFLocalHistory.getRootData());
        // cacheData runs parallel to collections: entry i holds, under "image", the cover id of
        // favourite i for the adapter.
        List<Map<String, Object>> cacheData = new ArrayList<Map<String, Object>>();
        for (IFEntryNode node : collections) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", node.getMobileCoverId());
            cacheData.add(map);
        }
        listView.setAdapter(new IFCollectionAdapter(getActivity(), collections, cacheData));
    }

    private void addFavorites(List<IFEntryNode> nodes) {
        // A null list ends the walk at that level, and null entries are skipped.
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            IFEntryNode node = nodes.get(i);
            if (node == null) {
                continue;
            }
            if (node.isFavorite()) {
                collections.add(node);
            }
            // A folder can itself be a favourite and is still searched, so a favourite folder and
            // the favourites inside it all appear.
            if (node.isDir()) {
                addFavorites(node.getChildNodes());
            }
        }
    }
}
