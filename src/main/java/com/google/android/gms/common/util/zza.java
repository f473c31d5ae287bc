/*
 * A set that keeps each element as both key and value of an ArrayMap, so membership, removal, size
 * and iteration all go through the map's keys. addAll takes a bulk-copy path when the source is
 * another instance of this class and falls back to element-by-element adding otherwise.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public class zza<E> extends AbstractSet<E> {
  private final ArrayMap<E, E> AV = new ArrayMap<>();

  @Override
  public boolean add(E object) {
    if (this.AV.containsKey(object)) {
      return false;
    }
    this.AV.put(object, object);
    return true;
  }

  @Override
  public boolean addAll(Collection<? extends E> collection) {
    return collection instanceof zza ? zza((zza) collection) : super.addAll(collection);
  }

  public boolean zza(zza<? extends E> collection) {
    int oldSize = size();
    // cast selects the SimpleArrayMap overload of putAll
    this.AV.putAll((SimpleArrayMap) collection.AV);
    // Elements already present only overwrite their own entry without growing the map, so this is
    // true exactly when at least one new element was merged in.
    return size() > oldSize;
  }

  @Override
  public void clear() {
    this.AV.clear();
  }

  @Override
  public boolean contains(Object object) {
    return this.AV.containsKey(object);
  }

  @Override
  public Iterator<E> iterator() {
    return this.AV.keySet().iterator();
  }

  @Override
  public boolean remove(Object object) {
    if (!this.AV.containsKey(object)) {
      return false;
    }
    this.AV.remove(object);
    return true;
  }

  @Override
  public int size() {
    return this.AV.size();
  }
}
