/*
 * Reflection helpers used to classify types and build default objects. newInstance picks a
 * constructor and fills each parameter with getDefaultPrimiticeValue, which yields zero-like
 * values for primitives and null for everything else. isCollection and isArray let callers
 * separate container types from the plain values recognised by isBaseDataType.
 */
package org.selreza.com.cn.utils;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Date;

/**
 * 类常用方法
 * 
 */
public class ClassUtil {
	/**
	 * 是否基本数据类型
	 */
	public static boolean isBaseDataType(Class<?> srcClazz) {
		// Besides primitives and their wrappers, String, java.util.Date, byte[] and Byte[] also
		// count as base types here.
		return (srcClazz.isPrimitive() || srcClazz.equals(String.class)
				|| srcClazz.equals(Boolean.class)
				|| srcClazz.equals(Integer.class)
				|| srcClazz.equals(Long.class) || srcClazz.equals(Float.class)
				|| srcClazz.equals(Double.class)
				|| srcClazz.equals(Byte.class)
				|| srcClazz.equals(Character.class)
				|| srcClazz.equals(Short.class) || srcClazz.equals(Date.class)
				|| srcClazz.equals(byte[].class) || srcClazz
					.equals(Byte[].class));
	}

	/**
	 * 根据类型，初始化一个默认的对象
	 */
	public static <T> T newInstance(Class<T> clazz) throws Exception {
		// Uses only the first declared constructor, whatever its visibility; the reflection API
		// returns these in no particular order, so with several constructors the chosen one is not
		// fixed by this code.
		Constructor<T>[] constructors = (Constructor<T>[]) clazz
				.getDeclaredConstructors();
		if (constructors.length > 0) {
			Constructor<T> constructor = constructors[0];
			Class<?>[] parameterTypes = constructor.getParameterTypes();
			if (parameterTypes.length != 0) {
				Object[] args = new Object[parameterTypes.length];
				for (int i = 0; i < parameterTypes.length; i++) {
					// Reference-typed parameters receive null, so the chosen constructor must
					// accept null for every object argument.
					args[i] = getDefaultPrimiticeValue(parameterTypes[i]);
				}
				constructor.setAccessible(true);
				return constructor.newInstance(args);
			} else {
				constructor.setAccessible(true);
				return constructor.newInstance();
			}
		}
		// Reached when the class declares no constructors, for example interfaces, primitives and
		// array types.
		return null;
	}

	/**
	 * 获取基本数据类型的默认值，其他非基本数据类型，返回null
	 */
	public static Object getDefaultPrimiticeValue(Class type) {
		Object result = null;
		if (type.isPrimitive()) {
			if (type == boolean.class) {
				result = Boolean.valueOf(false);
			} else if (type == byte.class) {
				result = Byte.valueOf((byte) 0);
			} else if (type == short.class) {
				result = Short.valueOf((short) 0);
			} else if (type == char.class) {
				result = Character.valueOf((char) 0);
			} else {
				// long, float, double and void all fall here and receive Integer 0; reflective
				// invocation unboxes and widens it for long, float and double parameters.
				result = Integer.valueOf(0);
			}
		}
		return result;
	}

	public static boolean isCollection(Class type) {
		return Collection.class.isAssignableFrom(type);
	}

	public static boolean isArray(Class type) {
		return type.isArray();
	}
}
