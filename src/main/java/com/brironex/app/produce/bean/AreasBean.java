/*
 * Models a three-level area tree. Each area holds child areas, which in turn hold leaf areas with
 * no further children. Every level carries an id, name, parent id and hot flag.
 */
package com.brironex.app.produce.bean;

import java.util.List;

public class AreasBean {

    public int id;
    public String name;
    public int parent_id;
    public int is_hot;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {

        public int id;
        public String name;
        public int parent_id;
        public int is_hot;
        public List<ChildrenBean> children;

        public static class ChildrenBean {

            public int id;
            public String name;
            public int parent_id;
            public int is_hot;
        }
    }
}
