/*
 * Describes navigation targets and screen signals as Parcelable values, each carrying the resource
 * id of the navigation graph that holds its destination. Targets without arguments are singletons.
 * Each one parcels as a single placeholder int, and its creator returns the shared INSTANCE, so
 * identity checks still hold after a trip through a Bundle. Targets with an argument carry one
 * string, an id or a slug, and parcel only that string. Several targets share a graph: Sales,
 * Sale, Article, Products, Product and Main all resolve to the products-sales graph, and Cabinet
 * and Order both resolve to the cabinet profile graph.
 */
package ru.teltaro.android.domen.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.teltaro.android.R;

public abstract class ScreenEvent implements Parcelable {

    /**
     * Graph resource id fixed by each subclass constructor; it is not written to the parcel
     * because the constructor sets it again when a creator rebuilds the object.
     */
    private final int graphIdRes;

    /**
     * Private, so only the classes nested in this file can extend ScreenEvent, and the set of
     * events is closed to those declared here.
     */
    private ScreenEvent(int graphIdRes) {
        this.graphIdRes = graphIdRes;
    }

    public final int getGraphIdRes() {
        return graphIdRes;
    }

    /** Raised by RootActivity when a bottom-navigation tab is selected again. */
    public static final ScreenEvent ON_TAB_RESELECTED = new Signal();

    /** Raised by RootActivity when the support tab is selected. */
    public static final ScreenEvent ON_REVIEW_REQUIRED = new Signal();

    /** The activity's signals to the shown screen; they open no graph. */
    public static final class Signal extends ScreenEvent {
        private Signal() {
            // Android never assigns 0 as a resource id, so a graph id of 0 cannot match any
            // navigation graph.
            super(0);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static final class Cabinet extends ScreenEvent {

        /**
         * Shared instance: the private constructor and the creator below mean this code builds no
         * other Cabinet.
         */
        public static final Cabinet INSTANCE = new Cabinet();

        private Cabinet() {
            super(R.id.nav_graph_cabinet_profile);
        }

        // Parcelable

        public static final Creator<Cabinet> CREATOR = new Creator<Cabinet>() {
            @Override
            public Cabinet createFromParcel(Parcel parcel) {
                //noinspection ResultOfMethodCallIgnored
                parcel.readInt();
                // Returning the singleton instead of a new object keeps comparisons against
                // INSTANCE true after unparceling.
                return INSTANCE;
            }

            @Override
            public Cabinet[] newArray(int size) {
                return new Cabinet[size];
            }
        };

        @Override
        public final int describeContents() {
            // 0 because nothing in the parcel is a file descriptor.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Placeholder paired with the single readInt in the creator; changing one side without
            // the other shifts every later read from the same parcel.
            dest.writeInt(1);
        }
    }

    public static final class Cart extends ScreenEvent {

        /**
         * Same singleton and placeholder-int scheme as Cabinet, pointing at the cart graph.
         */
        public static final Cart INSTANCE = new Cart();

        private Cart() {
            super(R.id.nav_graph_cart);
        }

        // Parcelable

        public static final Creator<Cart> CREATOR = new Creator<Cart>() {
            @Override
            public Cart createFromParcel(Parcel parcel) {
                //noinspection ResultOfMethodCallIgnored
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Cart[] newArray(int size) {
                return new Cart[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class Catalogs extends ScreenEvent {

        /**
         * Same singleton scheme, pointing at the catalogs graph that Catalog also uses.
         */
        public static final Catalogs INSTANCE = new Catalogs();

        private Catalogs() {
            super(R.id.nav_graph_products_catalogs);
        }

        // Parcelable

        public static final Creator<Catalogs> CREATOR = new Creator<Catalogs>() {
            @Override
            public Catalogs createFromParcel(Parcel parcel) {
                //noinspection ResultOfMethodCallIgnored
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Catalogs[] newArray(int size) {
                return new Catalogs[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class Catalog extends ScreenEvent {

        private final String id;

        public Catalog(String id) {
            // Shares the catalogs graph with Catalogs; the id is the only state this event
            // parcels.
            super(R.id.nav_graph_products_catalogs);
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        // Parcelable

        public static final Creator<Catalog> CREATOR = new Creator<Catalog>() {
            @Override
            public Catalog createFromParcel(Parcel parcel) {
                // Reads back the one string writeToParcel stored; Parcel returns null when null
                // was written, so a null id survives the round trip.
                return new Catalog(parcel.readString());
            }

            @Override
            public Catalog[] newArray(int size) {
                return new Catalog[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes only the id, matching the single readString in CREATOR.
            dest.writeString(id);
        }
    }

    public static final class Sales extends ScreenEvent {

        /**
         * Singleton for the products-sales graph, parceled as one placeholder int like Cabinet.
         */
        public static final Sales INSTANCE = new Sales();

        private Sales() {
            super(R.id.nav_graph_products_sales);
        }

        // Parcelable

        public static final Creator<Sales> CREATOR = new Creator<Sales>() {
            @Override
            public Sales createFromParcel(Parcel parcel) {
                //noinspection ResultOfMethodCallIgnored
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Sales[] newArray(int size) {
                return new Sales[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class Sale extends ScreenEvent {

        private final String slug;

        public Sale(String slug) {
            // Sale opens in the same products-sales graph as Sales, with the slug as its only
            // parceled state.
            super(R.id.nav_graph_products_sales);
            this.slug = slug;
        }

        public final String getSlug() {
            return slug;
        }

        // Parcelable

        public static final Creator<Sale> CREATOR = new Creator<Sale>() {

            @Override
            public Sale createFromParcel(Parcel parcel) {
                // Rebuilds through the public constructor, so the graph id is set again rather
                // than read.
                return new Sale(parcel.readString());
            }

            @Override
            public Sale[] newArray(int size) {
                return new Sale[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(slug);
        }
    }

    public static final class Article extends ScreenEvent {

        private final String slug;

        public Article(String slug) {
            // Article has no graph of its own; it routes through the products-sales graph.
            super(R.id.nav_graph_products_sales);
            this.slug = slug;
        }

        public final String getSlug() {
            return slug;
        }

        // Parcelable

        public static final Creator<Article> CREATOR = new Creator<Article>() {

            @Override
            public Article createFromParcel(Parcel parcel) {
                return new Article(parcel.readString());
            }

            @Override
            public Article[] newArray(int size) {
                return new Article[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(slug);
        }
    }

    public static final class Products extends ScreenEvent {

        /**
         * Another singleton routed to the products-sales graph, the same graph as Sales and Main.
         */
        public static final Products INSTANCE = new Products();

        private Products() {
            super(R.id.nav_graph_products_sales);
        }

        // Parcelable

        public static final Creator<Products> CREATOR = new Creator<Products>() {
            @Override
            public Products createFromParcel(Parcel parcel) {
                //noinspection ResultOfMethodCallIgnored
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Products[] newArray(int size) {
                return new Products[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    public static final class Product extends ScreenEvent {

        private final String id;

        public Product(String id) {
            // Product also resolves to the products-sales graph; the id is written and read as a
            // single string.
            super(R.id.nav_graph_products_sales);
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        // Parcelable

        public static final Creator<Product> CREATOR = new Creator<Product>() {

            @Override
            public Product createFromParcel(Parcel parcel) {
                return new Product(parcel.readString());
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
        }
    }

    public static final class Order extends ScreenEvent {

        private final String id;

        public Order(String id) {
            // Order routes into the cabinet profile graph that Cabinet uses, carrying the order id
            // as its one parceled string.
            super(R.id.nav_graph_cabinet_profile);
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        // Parcelable

        public static final Creator<Order> CREATOR = new Creator<Order>() {

            @Override
            public Order createFromParcel(Parcel parcel) {
                return new Order(parcel.readString());
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
        }
    }

    public static final class Main extends ScreenEvent {

        /**
         * Main resolves to the products-sales graph like Sales and Products, so callers that
         * switch only on getGraphIdRes cannot tell these apart.
         */
        public static final Main INSTANCE = new Main();

        private Main() {
            super(R.id.nav_graph_products_sales);
        }

        // Parcelable

        public static final Creator<Main> CREATOR = new Creator<Main>() {
            @Override
            public Main createFromParcel(Parcel parcel) {
                //noinspection ResultOfMethodCallIgnored
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Main[] newArray(int size) {
                return new Main[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }
}
