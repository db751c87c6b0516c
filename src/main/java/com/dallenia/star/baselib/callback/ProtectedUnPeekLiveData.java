/*
 * LiveData that suppresses replays. A version counter rises on each setValue, and every observer
 * is wrapped so that it forwards a value only when the current version is newer than the one
 * recorded at subscription. Null values are skipped unless isAllowNullValue is set.
 */
package com.dallenia.star.baselib.callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData whose observers only get values set after they started observing, so a value is not
 * replayed to a new observer (e.g. after rotation). Null values are passed on only when
 * isAllowNullValue is set. Only subclasses and this package can set values.
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    protected boolean isAllowNullValue;

    /**
     * Starts at -1, so the first setValue gives 0. For example, after two sets the version is 1
     * and an observer registered then records 1. LiveData's replay on start is dropped because 1 >
     * 1 fails, and the next set (version 2) is delivered.
     */
    private final AtomicInteger currentVersion = new AtomicInteger(-1);

    /**
     * Bound to the fragment's view lifecycle, so call it from onViewCreated or later.
     */
    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        // getViewLifecycleOwner throws if the view does not exist yet.
        observeUnPeek(fragment.getViewLifecycleOwner(), observer);
    }

    private void observeUnPeek(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = currentVersion.get();
        super.observe(owner, value -> {
            if (currentVersion.get() > startVersion && (value != null || isAllowNullValue)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    protected void setValue(T value) {
        currentVersion.getAndIncrement();
        super.setValue(value);
    }
}
