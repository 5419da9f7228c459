package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play's billing library (see BillingClient): the products
 * whose details are asked for (the stand-in sells in-app products only, so
 * the type is not kept).
 */
public class SkuDetailsParams {
	private List<String> skus;

	public static Builder newBuilder() {
		return new Builder();
	}

	public List<String> getSkusList() {
		return skus;
	}

	public static class Builder {
		private final SkuDetailsParams params = new SkuDetailsParams();

		public Builder setSkusList(List<String> skus) {
			params.skus = skus;
			return this;
		}

		public Builder setType(String type) {
			return this;
		}

		public SkuDetailsParams build() {
			return params;
		}
	}
}
