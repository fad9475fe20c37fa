/*
 * Declares a listener that receives a Result of type T.
 */
package util.callback;

import result.Result;

public interface Callbacks<T> {

	interface Listener<T> {
		void onResult(Result<T> result);
	}
}
