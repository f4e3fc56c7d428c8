// P2.o_2 stands for a task body of the push library (a = its value, computed on the worker that runs it).
package P2;

public interface o_2 {
    Object a() throws Exception;
}
