/*
 * Maps the library's one binding layout, common_dialog_layout, from a layout resource id and a
 * root-view tag to its generated binding class, and maps variable ids and tags back to names and
 * layout ids. getDataBinder first converts the resource id to a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. Unknown layouts give 0 and return null, which leaves them to the
 * mappers listed by collectDependencies.
 */
package com.dallenia.star.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.baselib.databinding.CommonDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	
	private static final int LAYOUT_COMMONDIALOGLAYOUT = 1;
	
	/**
	 * Maps a resource layout id to a local id. SparseIntArray.get returns 0 for missing keys, so
	 * local ids start at 1 and 0 means not this library's layout.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
	

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The generated layout tags its root view, so a missing tag means the view was not
			// inflated from this layout.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case LAYOUT_COMMONDIALOGLAYOUT: {
					// Only the exact tag layout/common_dialog_layout_0 is accepted. A tagged view
					// with any other tag throws instead of returning null.
					if("layout/common_dialog_layout_0".equals(tag)) {
						return new CommonDialogLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Null or empty arrays return null before any lookup.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked, and a missing tag throws.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}
	
	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		// Unknown tags give 0, the same value getDataBinder treats as not found.
		return tmpVal == null ? 0 : tmpVal;
	}
	
	@Override
	public String convertBrIdToString(int localId) {
		// Returns null for ids not in InnerBrLookup, such as BindingIds.VIEW (3) and BindingIds.VM
		// (4).
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}
	
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// Chains the data-binding library's base-adapters mapper so its bindings are found through
		// this mapper too.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
	
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys = new SparseArray<String>(3);
		static {
			sKeys.put(0, "_all");
			sKeys.put(1, "builder");
			sKeys.put(2, "click");
		}
	}
	
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
		static {
			sKeys.put("layout/common_dialog_layout_0", R.layout.common_dialog_layout);
		}
	}
}
