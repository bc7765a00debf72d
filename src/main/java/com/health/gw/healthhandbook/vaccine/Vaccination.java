package com.health.gw.healthhandbook.vaccine;

import com.health.gw.healthhandbook.motherhood.VaccinationsTimes;

/**
 * 疫苗首页的“接种记录”：就是疫苗接种表（宝宝的各针疫苗、接种时间，可切换宝宝、设置接种日期）
 */
public class Vaccination extends VaccinationsTimes {
}
