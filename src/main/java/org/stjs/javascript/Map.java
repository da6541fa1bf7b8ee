package org.stjs.javascript;

import java.util.HashMap;
import java.util.Iterator;

import org.stjs.javascript.annotation.ServerSide;
import org.stjs.javascript.annotation.SyntheticType;
import org.stjs.javascript.annotation.Template;

/**
 *
 * A Javascript like map (a {@link java.util.Map} with string as keys).
 *
 * @param <K>
 *            type of the key. Must be a subtype of {@link String} (force the reference to {@link String})
 * @param <V>
 *            type of the values.
 */
@SyntheticType
public class Map<K extends String, V> implements Iterable<K> {
	private final java.util.Map<K, V> map;

	protected Map() {
		this(new HashMap<K, V>());
	}

	private Map(java.util.Map<K, V> map) {
		this.map = map;
	}

	/**
	 * wrap a java {@link java.util.Map}
	 */
	@ServerSide
	public static <KK extends String, VV> Map<KK, VV> wrap(java.util.Map<KK, VV> map) {
		// The given map is shared, not copied, so changes through either side show in both.
		return new Map<KK, VV>(map);
	}

	/**
	 * Similar to wrap but in fact copies the content of the object into a new HashMap and return a wrapper around this new object
	 */
	@ServerSide
	public static <KK extends String, VV> Map<KK, VV> copyOf(java.util.Map<KK, VV> map) {
		// Only a shallow copy is made, so the values themselves are still shared.
		return new Map<KK, VV>(new HashMap<KK, VV>(map));
	}

	@ServerSide
	public java.util.Map<K, V> java() {
		// Returns the backing map itself, so writes to it change this wrapper.
		return map;
	}

	@Override
	public Iterator<K> iterator() {
		// Iteration yields keys only, like a JavaScript for-in loop. Their order follows the
		// backing map, which is unspecified for a HashMap.
		return map.keySet().iterator();
	}

	@Template("get")
	public V $get(K key) {
		return map.get(key);
	}

	@Template("put")
	public void $put(K key, V value) {
		map.put(key, value);
	}

	@Template("delete")
	public void $delete(K key) {
		map.remove(key);
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
