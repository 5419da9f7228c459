package com.android.billingclient.api;

/**
 * Stand-in for Google Play's billing library (see BillingClient): the product
 * a purchase flow is for (the stand-in sells in-app products only, so the
 * type is not kept).
 */
public class BillingFlowParams {
	private String sku;

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getSku() {
		return sku;
	}

	public static class Builder {
		private final BillingFlowParams params = new BillingFlowParams();

		public Builder setSku(String sku) {
			params.sku = sku;
			return this;
		}

		public Builder setType(String type) {
			return this;
		}

		public BillingFlowParams build() {
			return params;
		}
	}
}
