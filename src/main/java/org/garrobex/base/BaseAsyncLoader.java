package org.garrobex.base;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Runs loadInBackground off the main thread each time the LoaderManager starts or restarts it.
 */
public abstract class BaseAsyncLoader<T> extends AsyncTaskLoader<T>
{

	public BaseAsyncLoader(Context context)
	{
		super(context);
	}

	@Override
	protected void onStartLoading()
	{
		// There is no cached result, so every start reruns loadInBackground.
		forceLoad();
	}
}
