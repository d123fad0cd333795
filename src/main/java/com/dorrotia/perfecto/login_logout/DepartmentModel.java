package com.dorrotia.perfecto.login_logout;

/**
 * One department of the login reply. The list's toString is what is kept in preferences under
 * "department".
 */
public class DepartmentModel {

    private String dept_id;
    private String dept_name;

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    @Override
    public String toString() {
        return "DepartmentModel{" +
                "dept_id='" + dept_id + '\'' +
                ", dept_name='" + dept_name + '\'' +
                '}';
    }
}
