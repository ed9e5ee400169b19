// Stand-in for the DemeterF library, which no registry serves: only what this project calls.
package edu.neu.ccs.demeterf;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * A type-unifying traversal: each object gives the result of the most specific combine that takes
 * it, or else combine() folded with the results of its fields in order.
 */
public abstract class TUCombiner<T> {

	public abstract T combine();

	public abstract T fold(T a, T b);

	@SuppressWarnings("unchecked")
	public static <T> T traverse(Object o, TUCombiner<T> c) {
		try {
			ArrayList<Field> fields = new ArrayList<>();
			if (!(o == null || o instanceof String || o instanceof Number || o instanceof Boolean))
				for (Field f : o.getClass().getDeclaredFields())
					if (!Modifier.isStatic(f.getModifiers())) {
						f.setAccessible(true);
						fields.add(f);
					}
			Method best = null;
			for (Class<?> k = c.getClass(); k != null; k = k.getSuperclass())
				for (Method m : k.getDeclaredMethods()) {
					Class<?>[] ps = m.getParameterTypes();
					if (m.getName().equals("combine") && ps.length > 0 && ps[0].isInstance(o)
							&& (ps.length == 1 || ps.length == fields.size() + 1)
							&& (best == null || best.getParameterTypes()[0] != ps[0]
									&& best.getParameterTypes()[0].isAssignableFrom(ps[0])))
						best = m;
				}
			if (best != null) {
				Object[] args = new Object[best.getParameterCount()];
				args[0] = o;
				for (int i = 1; i < args.length; i++)
					args[i] = traverse(fields.get(i - 1).get(o), c);
				best.setAccessible(true);
				return (T) best.invoke(c, args);
			}
			T result = c.combine();
			for (Field f : fields)
				result = c.fold(result, traverse(f.get(o), c));
			return result;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
