/* Stand-in for the framework's AsyncResult: what a load brought, a list or a single object. */
package tsou.lib.bean;

import java.util.List;

public class AsyncResult<T> {
	public enum ResultType {
		SUCCESS, FAIL
	}

	public List<T> list;
	public T t;
}
