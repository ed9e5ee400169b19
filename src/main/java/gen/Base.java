/*
 * Gives the classes extending it equality, printing and parsing, all driven by one list of their
 * non-static fields, so field order fixes both the text layout and the constructor's argument
 * order. Parsing reads the tokens back field by field and fails unless all of the text is used.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Option;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;

/**
 * What the generated classes share, read off their fields in order: structural equality, and
 * printing and parsing of the document syntax. A list is "[ elements ]", an option "none" or its
 * value, a subclass of an abstract class its name and then its fields, any other object its fields.
 */
public class Base {

	/**
	 * Only the class's own fields count, not inherited ones, so a field-less subclass such as Buy
	 * has no values, and any two instances of one such class are equal.
	 */
	static ArrayList<Field> fields(Class<?> c) {
		ArrayList<Field> fields = new ArrayList<>();
		for (Field f : c.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()))
				fields.add(f);
		return fields;
	}

	Object[] values() {
		ArrayList<Object> values = new ArrayList<>();
		try {
			for (Field f : fields(getClass()))
				values.add(f.get(this));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values.toArray();
	}

	/**
	 * Equal only when the runtime classes match and the field values are equal, compared
	 * recursively.
	 */
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Arrays.equals(values(), ((Base) o).values());
	}

	public int hashCode() {
		return Arrays.hashCode(values());
	}

	public String print() {
		StringBuilder text = new StringBuilder();
		print(this, text);
		return text.toString();
	}

	public String toString() {
		return print();
	}

	/**
	 * A None prints "none"; plain values use toString, so a String containing whitespace would
	 * print as several tokens.
	 */
	static void print(Object o, StringBuilder text) {
		if (o instanceof List) {
			text.append("[ ");
			for (Object x : (List<?>) o)
				print(x, text);
			text.append("] ");
		} else if (o instanceof Option) {
			Object x = ((Option<?>) o).inner();
			print(x == null ? "none" : x, text);
		} else if (o instanceof Base) {
			// Only objects whose direct superclass is abstract get their class name first, e.g.
			// "Buy ".
			if (Modifier.isAbstract(o.getClass().getSuperclass().getModifiers()))
				text.append(o.getClass().getSimpleName()).append(' ');
			for (Object x : ((Base) o).values())
				print(x, text);
		} else
			text.append(o).append(' ');
	}

	public static <T> T parse(String text, Class<T> c) throws ParseException {
		// Padding the brackets splits "[x1" into two tokens; trimming prevents an empty first
		// token.
		Deque<String> tokens = new ArrayDeque<>(Arrays.asList(text.replace("[", " [ ")
				.replace("]", " ] ").trim().split("\\s+")));
		T o = c.cast(parse(c, tokens));
		if (!tokens.isEmpty())
			throw new ParseException();
		return o;
	}

	static Object parse(Type t, Deque<String> tokens) throws ParseException {
		Class<?> c = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t)
				.getRawType() : t);
		try {
			if (c == List.class) {
				if (!tokens.pop().equals("["))
					throw new ParseException();
				ArrayList<Object> xs = new ArrayList<>();
				// If the text ends before "]", pop on the empty deque throws, and the catch turns
				// that into ParseException, as with "[ x1 x2".
				while (!"]".equals(tokens.peek()))
					xs.add(parse(argument(t, 0), tokens));
				tokens.pop();
				return List.create(xs.toArray());
			}
			if (c == Option.class) {
				if (!"none".equals(tokens.peek()))
					return new Some<Object>(parse(argument(t, 0), tokens));
				tokens.pop();
				return new None<Object>();
			}
			if (c == int.class || c == Integer.class)
				return Integer.valueOf(tokens.pop());
			if (c == double.class || c == Double.class)
				return Double.valueOf(tokens.pop());
			if (c == String.class)
				return tokens.pop();
			if (Modifier.isAbstract(c.getModifiers()))
				c = Class.forName("gen." + tokens.pop()).asSubclass(c);
			ArrayList<Field> fields = fields(c);
			Object[] args = new Object[fields.size()];
			for (int i = 0; i < args.length; i++) {
				Type ft = fields.get(i).getGenericType();
				// A type-parameter field takes the matching actual argument, e.g. field b of
				// Pair<PlayerID, Double> is read as Double.
				if (ft instanceof TypeVariable)
					ft = argument(t, Arrays.asList(c.getTypeParameters()).indexOf(ft));
				args[i] = parse(ft, tokens);
			}
			return c.getConstructors()[0].newInstance(args);
		} catch (RuntimeException | ReflectiveOperationException e) {
			throw new ParseException();
		}
	}

	static Type argument(Type t, int i) {
		return ((ParameterizedType) t).getActualTypeArguments()[i];
	}
}
