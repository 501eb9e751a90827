// Stands in for the bundled circleindicator's Config (me.relex.circleindicator.e) and its Builder (e.a).
package me.relex.circleindicator;

public class e {
    public int drawable;
    public int unselectedDrawable;

    public static class a {
        private final e config = new e();

        /** drawable(resId). */
        public a a(int resId) {
            config.drawable = resId;
            return this;
        }

        /** drawableUnselected(resId). */
        public a b(int resId) {
            config.unselectedDrawable = resId;
            return this;
        }

        /** build(). */
        public e a() {
            return config;
        }
    }
}
