// I2.a_2 stands for the components library's Provider (get = the value).
package I2;

public interface a_2 {
    Object get();
}
