package utils;

import gen.Store;

public class EmptySaleStoresIndicator {

	/**
	 * True when no player has a derivative for sale.
	 */
	public static boolean isSalesStoresEmpty(Store store) {
		return DerivativesFinder.findDerivativesForSale(store.stores).isEmpty();
	}
}
