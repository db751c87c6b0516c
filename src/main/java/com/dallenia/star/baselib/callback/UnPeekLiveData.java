/*
 * Value holder whose public setValue and postValue delegate to ProtectedUnPeekLiveData, while the
 * plain observe and observeForever calls always throw IllegalArgumentException. Builder creates
 * instances and sets the inherited isAllowNullValue flag.
 */
package com.dallenia.star.baselib.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Plain observe and observeForever are not supported and throw.
 */
public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

	@Deprecated
	@Override
	public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
		throw new IllegalArgumentException("observe error");
	}

	@Deprecated
	@Override
	public void observeForever(@NonNull Observer<? super T> observer) {
		throw new IllegalArgumentException("observe error");
	}

	@Override
	public void postValue(T value) {
		super.postValue(value);
	}

	@Override
	public void setValue(T value) {
		super.setValue(value);
	}

	/**
	 * allowNullValue defaults to false. Each build call returns a new instance carrying the flag's
	 * current value.
	 */
	public static class Builder<T> {
		private boolean allowNullValue;

		public UnPeekLiveData<T> build(){
			UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
			liveData.isAllowNullValue = allowNullValue;
			return liveData;
		}

		public Builder<T> setAllowNullValue(boolean allowNullValue){
			this.allowNullValue = allowNullValue;
			return this;
		}
	}
}
