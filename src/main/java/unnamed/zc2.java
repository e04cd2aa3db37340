package unnamed;

/**
 * A crash report's model, as far as its built users reach: a session's event's application's
 * execution, which holds an exception (b_2) and the frames of its threads (d_3.a_3).
 */
public abstract class zc2 {

    public abstract static class d {

        public abstract static class d_2 {

            public abstract static class a_2 {

                public abstract static class b {

                    /**
                     * An exception: its type e(), reason d(), frames b(), cause a() and the count of
                     * causes left out, c().
                     */
                    public abstract static class b_2 {
                        public abstract String e();

                        public abstract String d();

                        public abstract ImmutableList<d_3.a_3> b();

                        public abstract b_2 a();

                        public abstract int c();
                    }

                    public abstract static class d_3 {

                        /**
                         * One stack frame.
                         */
                        public abstract static class a_3 {
                        }
                    }
                }
            }
        }
    }
}
