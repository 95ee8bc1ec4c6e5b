/*
 * Maps layout resource ids to binding classes for ten layouts, so that a view inflated from one of
 * them is wrapped in its matching *BindingImpl. A lookup first turns the resource id into a small
 * local code from 1 to 10. A switch on that code then checks the root view's tag against one exact
 * string before it builds the binding. Reverse lookups turn a tag back into a resource id and a
 * variable id into its name, and collectDependencies lists further mappers for the data binding
 * library to consult. Every table is static and is filled once, when its class loads.
 */
package com.velmemex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.databinding.EvaluationItemBindingImpl;
import com.velmemex.live.databinding.EvaluationTitleItemBindingImpl;
import com.velmemex.live.databinding.EvalutationDialogFragmentBindingImpl;
import com.velmemex.live.databinding.FragmentLiveBindingImpl;
import com.velmemex.live.databinding.LiveItemLiveListBindingImpl;
import com.velmemex.live.databinding.LivePlay2LayoutBindingImpl;
import com.velmemex.live.databinding.LivePlayChatBindingImpl;
import com.velmemex.live.databinding.LivePlayDetailBindingImpl;
import com.velmemex.live.databinding.LivePlayEavBindingImpl;
import com.velmemex.live.databinding.LivePlayFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, because every method reads only static tables, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder reads 0 as a layout this mapper does not own.
     */
    private static final int LAYOUT_EVALUATIONITEM = 1;

    private static final int LAYOUT_EVALUATIONTITLEITEM = 2;

    private static final int LAYOUT_EVALUTATIONDIALOGFRAGMENT = 3;

    private static final int LAYOUT_FRAGMENTLIVE = 4;

    private static final int LAYOUT_LIVEITEMLIVELIST = 5;

    private static final int LAYOUT_LIVEPLAY2LAYOUT = 6;

    private static final int LAYOUT_LIVEPLAYCHAT = 7;

    private static final int LAYOUT_LIVEPLAYDETAIL = 8;

    private static final int LAYOUT_LIVEPLAYEAV = 9;

    private static final int LAYOUT_LIVEPLAYFRAGMENT = 10;

    /**
     * Keyed by R.layout resource id, with the local codes above as values. It is sized for the ten
     * entries the static block puts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.evaluation_item, LAYOUT_EVALUATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.evaluation_title_item, LAYOUT_EVALUATIONTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.evalutation_dialog_fragment, LAYOUT_EVALUTATIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.live_item_live_list, LAYOUT_LIVEITEMLIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.live_play2_layout, LAYOUT_LIVEPLAY2LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.live_play_chat, LAYOUT_LIVEPLAYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.live_play_detail, LAYOUT_LIVEPLAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.live_play_eav, LAYOUT_LIVEPLAYEAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.live.R.layout.live_play_fragment, LAYOUT_LIVEPLAYFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id that is not in the table gives 0, so the method skips to return null and
        // another mapper can answer.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag check runs only for layouts this mapper owns. An untagged root view of one
            // of them is therefore an error, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one local code with one tag string and one binding class. Adding a
            // layout needs a new constant, a lookup entry, a case here and a tag entry in
            // InnerLayoutIdLookup.
            switch(localizedLayoutId) {
                case  LAYOUT_EVALUATIONITEM: {
                    // The tag must equal the string exactly. For example, an evaluation_item view
                    // tagged "layout/live_play_chat_0" reaches the throw below instead of getting
                    // the wrong binding.
                    if ("layout/evaluation_item_0".equals(tag)) {
                        return new EvaluationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for evaluation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EVALUATIONTITLEITEM: {
                    if ("layout/evaluation_title_item_0".equals(tag)) {
                        return new EvaluationTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for evaluation_title_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EVALUTATIONDIALOGFRAGMENT: {
                    if ("layout/evalutation_dialog_fragment_0".equals(tag)) {
                        return new EvalutationDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for evalutation_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIVE: {
                    if ("layout/fragment_live_0".equals(tag)) {
                        return new FragmentLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEITEMLIVELIST: {
                    if ("layout/live_item_live_list_0".equals(tag)) {
                        return new LiveItemLiveListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_item_live_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEPLAY2LAYOUT: {
                    if ("layout/live_play2_layout_0".equals(tag)) {
                        return new LivePlay2LayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_play2_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEPLAYCHAT: {
                    if ("layout/live_play_chat_0".equals(tag)) {
                        return new LivePlayChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_play_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEPLAYDETAIL: {
                    if ("layout/live_play_detail_0".equals(tag)) {
                        return new LivePlayDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_play_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEPLAYEAV: {
                    if ("layout/live_play_eav_0".equals(tag)) {
                        return new LivePlayEavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_play_eav is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEPLAYFRAGMENT: {
                    if ("layout/live_play_fragment_0".equals(tag)) {
                        return new LivePlayFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_play_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown layout ids. A known id either returns a binding or throws,
        // because each local code from 1 to 10 has a case.
        return null;
    }

    /**
     * Serves layouts whose root is several views. After checking that the first view has a tag, it
     * returns null for every input, so no binding is built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns before views[0] is read, which avoids an index or null
        // pointer failure.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers take 0 to mean no
        // layout.
        if (tag == null) {
            return 0;
        }
        // A tag missing from the table, such as "layout/other_0", makes tmpVal null. The ternary
        // then returns 0 instead of throwing a NullPointerException while unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so the result may be null. Only
        // ids 0 to 13 have entries.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, with the four mappers in the order they are added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velmemex.base.DataBinderMapperImpl());
        result.add(new com.velmemex.res.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, this class runs its static block only on the first
     * convertBrIdToString call, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "shareItemViewModel");
            sKeys.put(2, "topBarViewModel");
            sKeys.put(3, "shareViewModel");
            sKeys.put(4, "evalutationDialogViewModel");
            sKeys.put(5, "evaluationTitleItemViewModel");
            sKeys.put(6, "livePlayViewModel");
            sKeys.put(7, "livePlayChatViewModel");
            sKeys.put(8, "livePlayEavViewModel");
            sKeys.put(9, "livePlay2ViewModel");
            sKeys.put(10, "evaluationItemViewModel");
            sKeys.put(11, "livePlayDetailViewModel");
            sKeys.put(12, "videoListItem");
            sKeys.put(13, "liveViewModel");
        }
    }

    /**
     * Uses the same lazy holder, first touched by getLayoutId. Each key is the exact tag that
     * getDataBinder checks, so this table and the switch must change together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/evaluation_item_0", com.velmemex.live.R.layout.evaluation_item);
            sKeys.put("layout/evaluation_title_item_0", com.velmemex.live.R.layout.evaluation_title_item);
            sKeys.put("layout/evalutation_dialog_fragment_0", com.velmemex.live.R.layout.evalutation_dialog_fragment);
            sKeys.put("layout/fragment_live_0", com.velmemex.live.R.layout.fragment_live);
            sKeys.put("layout/live_item_live_list_0", com.velmemex.live.R.layout.live_item_live_list);
            sKeys.put("layout/live_play2_layout_0", com.velmemex.live.R.layout.live_play2_layout);
            sKeys.put("layout/live_play_chat_0", com.velmemex.live.R.layout.live_play_chat);
            sKeys.put("layout/live_play_detail_0", com.velmemex.live.R.layout.live_play_detail);
            sKeys.put("layout/live_play_eav_0", com.velmemex.live.R.layout.live_play_eav);
            sKeys.put("layout/live_play_fragment_0", com.velmemex.live.R.layout.live_play_fragment);
        }
    }
}
