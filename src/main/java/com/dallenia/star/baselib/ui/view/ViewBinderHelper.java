package com.dallenia.star.baselib.ui.view;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Creates and manages the binding between a view and a data Object in a ListView or
 * RecyclerView. Each data Object should have a unique ID supplied that can be used to
 * determine if the Object is already showing or should be hidden. For ListViews this
 * helper should be used within the getView method of the Adapter and with the RecyclerView
 * it should be used from within onBindViewHolder.
 * </p><p>
 * By default more the one SwipeRevealLayout can be open at a time, however
 * it is possible to specify that only one item is open at a time by calling
 * setOpenOnlyOne with true.
 * <p/>
 * If you want to prevent an item from being swiped, you can call
 * lockSwipe(String). To lock more than one item, call lockSwipe(String...)
 * with each of the ids you want to lock enumerated in the argument list.
 * </p>
 */
public class ViewBinderHelper {

    private static final String BUNDLE_MAP_KEY = "ViewBinderHelper_Bundle_Map_Key";

    /**
     * A synchronized set containing the ids of the locked layouts
     */
    private Set<String> lockedIds;

    /**
     * A map containing the swiped/drag state for each of the binding layouts.
     */
    private Map<String, Integer> openStates;

    /**
     * A synchronized map holding the layout id's and their respective layouts
     */
    private Map<String, SwipeRevealLayout> layouts;

    /**
     * A flag used to determine if only one layout can be open at a time
     */
    private volatile boolean openOnlyOne = false;

    /**
     * A lock used when opening and closing layouts
     */
    private final Object lock = new Object();

    public ViewBinderHelper() {
        //Use synchronized maps to avoid threading issues
        openStates = Collections.synchronizedMap(new HashMap<String, Integer>());
        layouts = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
        lockedIds = Collections.synchronizedSet(new HashSet<String>());
    }

    //Closes every layout except the given one when more than one is open
    private void closeOthers(final String openLayoutId, final SwipeRevealLayout openLayout) {
        synchronized (lock) {
            if (countOpened() > 1) {
                for (Map.Entry<String, Integer> entry : openStates.entrySet()) {
                    if (!entry.getKey().equals(openLayoutId)) {
                        entry.setValue(SwipeRevealLayout.STATE_CLOSE);
                    }
                }

                for (SwipeRevealLayout swipeLayout : layouts.values()) {
                    if (swipeLayout != openLayout) {
                        swipeLayout.close(true);
                    }
                }
            }
        }
    }

    //Counts the layouts whose state is STATE_OPEN or STATE_OPENING
    private int countOpened() {
        int count = 0;
        for (int state : openStates.values()) {
            if (state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_OPENING) {
                count++;
            }
        }

        return count;
    }

    //Simple method that locks/unlocks the layouts with the provided id's
    private void updateLock(boolean isLocked, String... ids) {
        if (ids == null || ids.length == 0) {
            return;
        }

        if (isLocked) {
            lockedIds.addAll(Arrays.asList(ids));
        } else {
            lockedIds.removeAll(Arrays.asList(ids));
        }

        for (String id : ids) {
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) {
                layout.setLockDrag(isLocked);
            }
        }
    }

    /**
     * Binds the provided id and layout to this helper.  This will restore the current layouts swipe/drag state
     * if it was previously open, and will associate the open state modifications to the id.
     *
     * @param swipeRevealLayout The view presenting the layout to bind
     * @param id                The id that should be associated with the provided layout
     */
    public void bind(final SwipeRevealLayout swipeRevealLayout, final String id) {
        if (swipeRevealLayout.shouldRequestLayout()) {
            swipeRevealLayout.requestLayout();
        }

        //First remove the swipeRevealLayout, then re-add it
        layouts.values().remove(swipeRevealLayout);
        layouts.put(id, swipeRevealLayout);

        swipeRevealLayout.abort();
        //Records each drag state change of the layout under its id
        swipeRevealLayout.setDragStateChangeListener(new SwipeRevealLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(int state) {
                openStates.put(id, state);
                if (openOnlyOne) {
                    closeOthers(id, swipeRevealLayout);
                }
            }
        });


        //If the saved states doesn't contain the id, the layout starts closed
        if (!openStates.containsKey(id)) {
            openStates.put(id, SwipeRevealLayout.STATE_CLOSE);
            swipeRevealLayout.close(false);
        } else {
            //Restores the saved state: STATE_CLOSE, STATE_CLOSING and STATE_DRAGGING close the layout, any other state opens it
            int state = openStates.get(id);
            if (state != SwipeRevealLayout.STATE_CLOSE && state != SwipeRevealLayout.STATE_CLOSING && state != SwipeRevealLayout.STATE_DRAGGING) {
                swipeRevealLayout.open(false);
            } else {
                swipeRevealLayout.close(false);
            }
        }

        //Updates whether the layout should be locked or not
        swipeRevealLayout.setLockDrag(lockedIds.contains(id));
    }

    /**
     * Closes the provided swipeRevealLayout (if it was bound to this helper) and updates the open state
     *
     * @param id The id to close
     */
    public void close(String id) {
        synchronized (lock) {
            // The state is written even when the id is not bound. A later bind then shows the
            // layout closed.
            openStates.put(id, SwipeRevealLayout.STATE_CLOSE);
            if (layouts.containsKey(id)) {
                layouts.get(id).close(true);
            }
        }
    }

    /**
     * Locks the given id so the item can't be dragged
     *
     * @param id The id to lock
     */
    public void lockSwipe(String... id) {
        updateLock(true, id);
    }

    /**
     * Opens the provided swipeRevealLayout (if it was bound to this helper) and updates the open state
     *
     * @param id The id to open
     */
    public void open(String id) {
        synchronized (lock) {
            // The state is written even when the id is not bound. A later bind then opens the
            // layout, because STATE_OPEN is not a closed state.
            openStates.put(id, SwipeRevealLayout.STATE_OPEN);
            if (layouts.containsKey(id)) {
                layouts.get(id).open(true);
            } else if (openOnlyOne) {
                closeOthers(id, layouts.get(id));
            }
        }
    }

    /**
     * Restores the opened layout state. This should be called from the host
     * Activity/Fragments `onRestoreInstanceState(Bundle)`
     * <p/>
     * For more information see {@link #saveState(Bundle)}
     *
     * @param inState The bundle containing our saved state
     */
    public void restoreState(Bundle inState) {
        if (inState == null) {
            return;
        }

        if (inState.containsKey(BUNDLE_MAP_KEY)) {
            Map<String, Integer> restoredMap = new HashMap<>();
            Bundle binderBundle = inState.getBundle(BUNDLE_MAP_KEY);
            Set<String> keys = binderBundle.keySet();
            if (keys != null) {
                for (String key : keys) {
                    restoredMap.put(key, binderBundle.getInt(key));
                }
            }

            // Replaces all recorded states. Layouts already on screen keep what they show until
            // they are bound again.
            openStates = restoredMap;
        }
    }

    /**
     * Saves the opened layout state. This should be called from the host
     * Activity/Fragments `onSaveInstanceState(Bundle)`
     * <p/>
     * It is not required, but will make it possible to save the items that
     * were opened in between Activity or Fragment pauses.
     *
     * @param inState The bundle to save our state to.
     *                {@link #restoreState(Bundle)} as an example of use.
     */
    public void saveState(Bundle inState) {
        if (inState == null) {
            return;
        }

        Bundle binderBundle = new Bundle();
        // Each id is stored as an int key in a nested Bundle under BUNDLE_MAP_KEY. restoreState
        // reads back every key of that Bundle.
        for (Map.Entry<String, Integer> entry : openStates.entrySet()) {
            binderBundle.putInt(entry.getKey(), entry.getValue());
        }

        inState.putBundle(BUNDLE_MAP_KEY, binderBundle);
    }

    /**
     * Changes the open only one state.  If set to true
     * this will close all open layouts (besides the last opened one)
     *
     * @param openOnlyOne True if only one layout should remain open
     */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        // Only the flag is stored here. Other layouts are closed on the next drag state change or
        // open call, not by this setter.
        this.openOnlyOne = openOnlyOne;
    }

    /**
     * Unlocks the given id so the item can be dragged again
     *
     * @param id The id to unlock
     */
    public void unlockSwipe(String... id) {
        updateLock(false, id);
    }
}
