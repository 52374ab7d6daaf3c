package ru.lorlano.als.util;

/**
 * Контроль выполнения операций.
 */
public class OperationController {

	private int ticks;
	private int millisForTick;
	private long lastTickTime;

	public OperationController(int tickPerSecond) {
		this.ticks = tickPerSecond;
		// Integer division: 20 ticks gives 50 ms, and 30 gives 33 ms. Zero throws
		// ArithmeticException, and more than 1000 gives 0.
		this.millisForTick = 1000 / ticks;
	}

	/**
	 * Кол-во итераций в секунду.
	 * 
	 */
	public int getTicksInSecond() {
		return ticks;
	}

	/**
	 * Кол-во миллисекунд на одну итерацию.
	 * 
	 */
	public int getMillisForTick() {
		return millisForTick;
	}

	/**
	 * Текущее время.
	 * 
	 * @return текущее время
	 */
	public long getCurrentTime() {
		return System.currentTimeMillis();
	}

	/**
	 * Обновить время последней итерации.
	 * 
	 */
	public void updateLastTickTime() {
		this.lastTickTime = getCurrentTime();
	}

	/**
	 * Время последней итерации.
	 *
	 */
	public long getLastTickTime() {
		return lastTickTime;
	}

	/**
	 * Расчитать время ожидания до следующей итерации.
	 * 
	 * @return время сна
	 */
	public long calculateSleepTime() {
		// Negative when the last iteration overran its budget. For example, a 50 ms budget with 70
		// ms elapsed gives -20. Before the first updateLastTickTime the last time is 0, so the
		// result is hugely negative.
		return getMillisForTick() - getDifference();
	}

	/**
	 * Определение времени прошедшего с последнего выполнения.
	 * 
	 * @return разница между прошлым и текущим выполнением.
	 */
	private long getDifference() {
		return getCurrentTime() - getLastTickTime();
	}
}
