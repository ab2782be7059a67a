/*
 * Continuation that, when resumed, stores the resumed value in result and sets the top bit of
 * label. It then calls ResultEmitter.emit again with a null first argument and itself as the
 * continuation, returning emit's result.
 */
package app.placesearch;

import kotlin.coroutines.Continuation;

import app.interactor.ResultEmitter;


import coroutine.internal.ContinuationCallback;

public final class SearchContinuation extends ContinuationCallback {
	public final ResultEmitter source;
	public int label;
	public Object result;

	public SearchContinuation(ResultEmitter emitter,Continuation completion) {
		super(completion);
		this.source = emitter;
	}

	@Override
	public final Object invokeSuspend(Object aResult) {
		this.result = aResult;
		this.label |= 0x80000000;

		return this.source.emit(null, this);
	}
}
