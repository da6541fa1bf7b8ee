/*
 * Generic disk storage for one serialized object per file descriptor, on top of
 * SCRATCHFileDiskStorage. setContent serializes any object to bytes and writes them to the
 * descriptor's file. getContent reads those bytes back and casts them to T, and uses the
 * subclass's newInstance() as the fallback. Errors in both directions are logged and swallowed,
 * never thrown.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.io.SCRATCHByteArrayStreamWrapper;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.impl.SCRATCHFileDiskStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;
import com.dralanor.scratch.core.storage.util.SCRATCHStorageSerializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class PersistentBaseStorage<T> extends SCRATCHFileDiskStorage {

	private static final String TAG = PersistentBaseStorage.class.getSimpleName();

	/**
	 * A single descriptor fixed at construction decides the one file that every read, write and
	 * clear of this instance uses.
	 */
	private final SCRATCHFileDescriptor fileDescriptor;

	public PersistentBaseStorage(SCRATCHFileDescriptor fileDescriptor) {
		super(new SCRATCHHardwareLocalStorage());
		this.fileDescriptor = fileDescriptor;
	}

	@Override
	public boolean clear() {
		// This clears only this instance's descriptor, not the whole underlying storage.
		return clear(fileDescriptor);
	}

	public void setContent(Object object) {
		// The parameter is Object, not T, so a value of the wrong type is written without
		// complaint and only fails on a later read.
		writeToStorage(object);
	}

	public T getContent() {
		return loadFromStorage();
	}

	/**
	 * Supplies the default result of getContent; it is called before every load, even when stored
	 * data is then found.
	 */
	public abstract T newInstance();

	private void writeToStorage(Object object) {
		try {
			final byte[] objectBytes = SCRATCHStorageSerializer.serialize(object);
			writeContent(new ByteArrayInputStream(objectBytes), fileDescriptor);
		} catch (IOException e) {
			SCRATCHLogger.e(TAG, "An error has occurred when writing to storage : " + e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	private T loadFromStorage() {
		// Starting from the default means every failure path below still returns a value of the
		// subclass's choosing.
		T result = newInstance();

		try {
			InputStream inputStream = readContent(fileDescriptor);
			SCRATCHByteArrayStreamWrapper storageContentInputStream = new SCRATCHByteArrayStreamWrapper(inputStream);
			byte[] bytes = storageContentInputStream.getBytes();
			// Null bytes mean nothing was read, and the default from newInstance() is kept.
			if (bytes != null) {
				// Because of erasure, this cast checks nothing here: stored data of another type
				// leads to a ClassCastException later, at the caller's use site.
				result = (T) SCRATCHStorageSerializer.deserialize(bytes);
			}
		} catch (Exception e) {
			SCRATCHLogger.e(TAG, "An error has occurred when loading from storage : " + e.getMessage());
		}

		return result;
	}
}
