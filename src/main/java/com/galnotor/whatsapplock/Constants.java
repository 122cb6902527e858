package com.galnotor.whatsapplock;

/**
 * Int constants for two lock-performance levels and the two lock style codes.
 */
public interface Constants {
	public final int LOCK_PERFORMANCE_BEST = 500;
	public final int LOCK_PERFORMANCE_GOOD = 1000;

	public final int LOCK_PATTERN = 1;
	public final int LOCK_NUMBER = 2;
}
