// j.c_2 stands for the components library's Deferred.DeferredHandler (a = handle the provider once it is there).
package j;

public interface c_2 {
    void a(I2.a_2 provider);
}
