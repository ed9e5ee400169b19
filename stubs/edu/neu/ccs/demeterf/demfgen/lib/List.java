// Stand-in for the DemeterF library, which no registry serves: only what this project calls.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.Iterator;

/**
 * An immutable linked list: an Empty or a Cons.
 */
public abstract class List<X> implements Iterable<X> {

	/** A predicate for find, contains and filter. */
	public static abstract class Pred<X> {
		public abstract boolean huh(X x);
	}

	/** Tells whether two elements match, for same. */
	public interface Comp<X> {
		boolean comp(X a, X b);
	}

	@SafeVarargs
	public static <X> List<X> create(X... xs) {
		List<X> list = new Empty<X>();
		for (int i = xs.length - 1; i >= 0; i--)
			list = list.push(xs[i]);
		return list;
	}

	public List<X> push(X x) {
		return new Cons<X>(x, this);
	}

	public boolean isEmpty() {
		return this instanceof Empty;
	}

	public int length() {
		int n = 0;
		for (X x : this)
			n++;
		return n;
	}

	public X top() {
		return ((Cons<X>) this).first;
	}

	public boolean contains(Pred<X> p) {
		return find(p) != null;
	}

	public X find(Pred<X> p) {
		for (X x : this)
			if (p.huh(x))
				return x;
		return null;
	}

	public List<X> filter(Pred<X> p) {
		if (isEmpty())
			return this;
		List<X> rest = ((Cons<X>) this).rest.filter(p);
		return p.huh(top()) ? rest.push(top()) : rest;
	}

	public boolean same(List<X> other) {
		return same(other, Object::equals);
	}

	/** True when every element of each list has a match in the other. */
	public boolean same(List<X> other, Comp<X> c) {
		return covers(this, other, c) && covers(other, this, c);
	}

	private static <X> boolean covers(List<X> a, List<X> b, Comp<X> c) {
		for (X x : a)
			if (!b.contains(new Pred<X>() {
				public boolean huh(X y) {
					return c.comp(x, y);
				}
			}))
				return false;
		return true;
	}

	public Iterator<X> iterator() {
		return new Iterator<X>() {
			List<X> rest = List.this;

			public boolean hasNext() {
				return !rest.isEmpty();
			}

			public X next() {
				X x = rest.top();
				rest = ((Cons<X>) rest).rest;
				return x;
			}
		};
	}
}
