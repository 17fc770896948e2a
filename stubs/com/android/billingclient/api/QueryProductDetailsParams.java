/* Stand-in for Google Play Billing's QueryProductDetailsParams (not served here); its own builder. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<String> productIds = new ArrayList<>();

    public static QueryProductDetailsParams newBuilder() {
        return new QueryProductDetailsParams();
    }

    public QueryProductDetailsParams setProductList(List<Product> productList) {
        for (Product product : productList) {
            productIds.add(product.productId);
        }
        return this;
    }

    public QueryProductDetailsParams build() {
        return this;
    }

    /** Only in-app products are sold here, so the type is not kept. */
    public static final class Product {
        private String productId;

        public static Product newBuilder() {
            return new Product();
        }

        public Product setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Also checks nothing; the library's Product build throws when no type is set.
         */
        public Product setProductType(String productType) {
            return this;
        }

        public Product build() {
            return this;
        }
    }
}
