/*
 * Copies a collection's elements into an array, going by the iterator rather than the reported
 * size. The array starts at the reported size, grows by about half when more elements arrive, and
 * is trimmed when fewer do. toArray builds a new array, or returns EMPTY_ARRAY when there is
 * nothing to copy. toArrayInto fills the caller's array when the reported size fits in it, and
 * otherwise makes a new one with the same component type.
 */
@file:JvmName("CollectionArrays")

package unnamed

import java.util.Arrays

/**
 * Shared zero-length result of toArray, returned when the reported size is zero or the iterator
 * yields nothing.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size != 0) {
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
      var result = arrayOfNulls<Any?>(size)
      var i = 0
      while (true) {
        val next = i + 1
        result[i] = iterator.next()
        if (next >= result.size) {
          if (!iterator.hasNext()) {
            return result
          }
          // grow by about half, capped just below Int.MAX_VALUE
          var newSize = (next * 3 + 1) ushr 1
          // For example, a full result of size 4 grows to (4*3+1) ushr 1 = 6. If next*3+1
          // overflows, newSize is at most next, so the cap is used instead, or OutOfMemoryError is
          // thrown if the array is already at the cap.
          if (newSize <= next) {
            if (next >= 2147483645) {
              throw OutOfMemoryError()
            }
            newSize = 2147483645
          }
          result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
          return Arrays.copyOf(result, next)
        }
        i = next
      }
    }
  }
  return EMPTY_ARRAY
}

fun toArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
  if (array == null) throw NullPointerException()
  val size = collection.size
  var i = 0
  if (size == 0) {
    if (array.isNotEmpty()) {
      array[0] = null
    }
  } else {
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
      var result: Array<Any?> = if (size <= array.size) {
        array
      } else {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
      }
      while (true) {
        val next = i + 1
        result[i] = iterator.next()
        if (next >= result.size) {
          if (!iterator.hasNext()) {
            return result
          }
          // grow by about half, capped just below Int.MAX_VALUE
          var newSize = (next * 3 + 1) ushr 1
          if (newSize <= next) {
            if (next >= 2147483645) {
              throw OutOfMemoryError()
            }
            newSize = 2147483645
          }
          result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
          // Only the caller's own array gets the null end marker. An array that grew past it is
          // trimmed by copying instead.
          if (result === array) {
            // the given array had room to spare: mark the end of the elements
            array[next] = null
            return array
          }
          return Arrays.copyOf(result, next)
        }
        i = next
      }
    }
    // The reported size was nonzero but the iterator was empty, so this is handled like an empty
    // collection.
    if (array.isNotEmpty()) {
      array[0] = null
    }
  }
  return array
}
